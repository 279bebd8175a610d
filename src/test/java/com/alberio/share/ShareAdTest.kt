package com.alberio.share

import android.app.Application
import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.domain.ad.ShareAdUseCase
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** Sharing an ad from its detail, through the container's ShareAdUseCase, opens the share sheet with the ad's title and web link. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ShareAdTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    /** The screen the share starts from; keeps the intent it is asked to start. */
    private class Screen : NavigationAwareComponent {
        val started = mutableListOf<Intent>()
        override val pendingNavigationStatus = PendingNavigationStatus(this)
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) = Unit
        override fun navigateToWithCustomIntent(intentFactory: (Context) -> Intent) {
            started += intentFactory(RuntimeEnvironment.getApplication())
        }
    }

    @Test
    fun theShareSheetCarriesTheAdsTitleAndLinkAndAnUnknownAdOpensNone() {
        val share = app.get<ShareAdUseCase>()
        val screen = Screen()

        share("5001", screen).blockingAwait()

        val chooser = screen.started.single()
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        val text = send.getStringExtra(Intent.EXTRA_TEXT)!!
        assertTrue(text, text.contains("Seat Ibiza 1.0 TSI"))
        assertTrue(text, text.contains(app.server.baseUrl() + "monolith/5001.htm?stc=sm-whatsapp-send_friend-android"))

        assertTrue(runCatching { share("no-such-ad", screen).blockingAwait() }.isFailure)
        assertEquals(1, screen.started.size)
    }
}
