package com.alberio.publishAd

import android.app.Application
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alberio.adList.AdListMsRepository
import com.alberio.core.screenContext.PublishAdScreenContext
import com.alberio.experiments.featureFlags.EnablePTAViewsComposeMigrationFeatureFlag
import com.alberio.formbuilder.fields.compose.TextFieldView
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import com.alberio.publishAd.ui.NewPublishActivity
import com.alberio.publishAd.ui.PublishCheckoutActivity
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.fenlelia.android.abtesting.debug.StubFeatureFlagRunner
import com.fenlelia.android.common.lib.frombuilder.formui.R_2
import io.reactivex.rxjava3.core.Single
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.loadKoinModules
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Publishing with the compose migration flag on: the publish form's rows are the compose ones, and what is typed into its
 * title and price rows is the published ad's (the listing shows titles in capitals).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PublishFormComposeRowsTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun RecyclerView.rows(): List<View> {
        val exactly = { size: Int -> View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY) }
        measure(exactly(1080), exactly(20000))
        layout(0, 0, 1080, 20000)
        return (0 until childCount).map { getChildAt(it) }
    }

    @Test
    fun theComposeTextRowsTakeWhatIsTypedIntoThePublishedAd() {
        app.logIn("1002", "luis@example.com", "Luis")
        val device = app.get<LocationRepository>()
        loadKoinModules(module {
            factory { EnablePTAViewsComposeMigrationFeatureFlag(StubFeatureFlagRunner().apply { isEnabled = true }) }
            single<LocationRepository> { object : LocationRepository by device {
                override fun getLastKnownCoordinates() = Single.just(Coordinates(longitude = -3.70, latitude = 40.42))
            } }
        })
        val intent = NewPublishActivity.with("33", RuntimeEnvironment.getApplication(), PublishAdScreenContext.HOME)
        val screen = Robolectric.buildActivity(NewPublishActivity::class.java, intent).setup().get()
        val list = screen.findViewById<RecyclerView>(R_2.id.RecView)
        val compose = ComposeScreen(screen)
        app.waitFor { list.rows().filterIsInstance<TextFieldView>().size == 2 && "Título" in compose.texts() }

        compose.type(0, "Bicicleta de carretera")
        compose.type(1, "Cuadro de carbono")
        compose.type(2, "450")
        screen.findViewById<View>(R_2.id.actionButton).performClick()

        val checkout = app.waitFor({ shadowOf(screen).nextStartedActivity }) { it != null }
        assertEquals(PublishCheckoutActivity::class.java.name, checkout.component?.className)
        val ad = app.get<AdListMsRepository>().getUserAds("1002", 0, 50).blockingGet().ads.first()
        assertEquals(listOf("BICICLETA DE CARRETERA", 450f), listOf(ad.title, ad.priceValue))
    }
}
