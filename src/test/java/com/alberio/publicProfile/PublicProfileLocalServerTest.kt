package com.alberio.publicProfile

import android.app.Application
import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent
import com.alberio.publicProfile.ui.ProfileViewModel
import com.alberio.publicProfile.ui.UserProfileViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent.getKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/** A seller's public profile (its presenter, then its screen) shows what the profile backend holds for that user. */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PublicProfileLocalServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private class RecordingUi(override val holdContext: Context) : PublicProfileUi {
        val shown = mutableListOf<Any>()
        override fun show(viewModel: ProfileViewModel) { shown += viewModel }
        override fun close() { shown += "closed" }
        override fun showError(throwable: Throwable) { shown += throwable }
        override fun showLoading() {}
        override fun hideLoading() {}
        override val pendingNavigationStatus = NavigationAwareComponent.PendingNavigationStatus(this)
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) {}
    }

    /** The public profile screen of a seller that is no store, as PublicProfileActivity opens it; what it was shown. */
    private fun openProfile(sellerId: String): List<Any> {
        val presenter = getKoin().get<PublicProfilePresenter> { parametersOf(sellerId, false) }
        val ui = RecordingUi(RuntimeEnvironment.getApplication())
        presenter.onCreate(ui)
        app.waitFor { ui.shown.isNotEmpty() }
        return ui.shown
    }

    @Test
    fun theSellersPublicProfileIsShown() {
        val profile = openProfile("1002").single() as UserProfileViewModel
        // Seller 1002 of the server's seed: Luis, email verified, nothing sold on the site (so no trusted-user badge).
        assertEquals(listOf("Luis", true, false), listOf(profile.name, profile.isUserVerified, profile.isTrustedUser))

        // the screen as the navigator opens it shows the seller
        val screen = Robolectric.buildActivity(PublicProfileActivity::class.java, PublicProfileActivity.getIntent(RuntimeEnvironment.getApplication(), "1002", false)).setup()
        app.waitFor { "Luis" in screenTexts(screen.get().window.decorView) }
        assertTrue(screenTexts(screen.get().window.decorView).toString(), "Luis" in screenTexts(screen.get().window.decorView))
        ComposeScreen.close(screen)
    }

    @Test
    fun aSellerThatTheServerDoesNotKnowShowsTheErrorAndClosesTheScreen() {
        val shown = openProfile("9999")

        assertEquals(listOf(true, "closed"), listOf(shown[0] is Throwable, shown[1]))
    }
}
