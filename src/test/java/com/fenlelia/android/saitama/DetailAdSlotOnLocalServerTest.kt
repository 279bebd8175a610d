package com.fenlelia.android.saitama

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.ui.platform.ComposeView
import com.alberio.core.advertising.common.DetailAdBannerViewProvider
import com.alberio.features.addetail.ui.NewAdDetailViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.fenlelia.android.saitama.domain.position.Position
import com.fenlelia.android.saitama.domain.position.PositionId
import com.fenlelia.android.saitama.infrastructure.configuration.SaitamaApiClientUrlProvider
import com.fenlelia.android.saitama.ui.AdvertisingViewModel
import com.fenlelia.android.saitama.ui.ReadyAdvertisingConfigurationStateValue
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 51: an ad's detail asks for its ad slots through the app's own code (its view model's segmentation, the app's
 * AdvertisingProvider, the Saitama library) from the local server; its banner asks the Google Mobile Ads stand-in, which
 * has no fill, and the slot ends reported as not available, never as loaded.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class DetailAdSlotOnLocalServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theDetailBannerAsksForItsSlotAndCollapsesOnNoFill() {
        // the ads gateway's URL is fixed per site in the app: bound to the local server, as the backends' setting is
        loadKoinModules(module {
            single<SaitamaApiClientUrlProvider> { object : SaitamaApiClientUrlProvider { override fun provide() = app.server.baseUrl() } }
        })
        get<NewAdDetailViewModel>(NewAdDetailViewModel::class.java, null) { parametersOf("5001", "") }
        val slots = app.get<AdvertisingViewModel>().advertisingConfigurationState
        val ready = app.waitFor({ slots.value }) { it is ReadyAdvertisingConfigurationStateValue } as ReadyAdvertisingConfigurationStateValue
        val configuration = ready.advertisingConfiguration
        assertEquals(setOf("ad-inline-1", "ad-footer"), configuration.getPositionIds().map { it.value }.toSet())
        val statuses = mutableListOf<Position.StatusNotification>()
        configuration.getPosition(PositionId("ad-inline-1"))!!.subscribe(object : Position.StatusListener {
            override suspend fun onNotification(notification: Position.StatusNotification) {
                statuses += notification
            }
        })

        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        val container = ComposeView(activity).also(activity::setContentView)
        var loaded = false
        app.get<DetailAdBannerViewProvider>().provide(activity, container).showAd { loaded = true }
        app.waitFor { statuses.isNotEmpty() }

        val status = statuses.single() as Position.StatusNotification.AdNotAvailable
        assertEquals(Position.StatusNotification.AdNotAvailable.Reason.NoAd, status.reason)
        assertFalse(loaded)
    }
}
