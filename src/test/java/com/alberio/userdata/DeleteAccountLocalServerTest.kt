package com.alberio.userdata

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.core.session.SessionRepository
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.userdata.ui.UserDataUi
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * Deleting the account from the user data screen (its presenter from the app's container) asks the privacy
 * service to delete it, logs out and goes back to the app's start; a deletion the service refuses (already asked
 * for) keeps the session and shows the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class DeleteAccountLocalServerTest {

    /** The user data screen as the presenter sees it (UserDataActivity is an activity and UserDataUi). */
    class Screen : AppCompatActivity(), UserDataUi {
        override val pendingNavigationStatus = PendingNavigationStatus(this)
        override fun showError(throwable: Throwable) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) = Unit
    }

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun deleteAccount(): Pair<UserDataPresenter, Screen> {
        app.logIn("1002", "luis@example.com", "Luis")
        val screen = Robolectric.buildActivity(Screen::class.java).get()
        val presenter = app.get<UserDataPresenter>().apply { onCreate(screen) }
        app.waitFor { presenter.state.exportUserDataStatus != null }
        presenter.onDeleteUserConfirmed()
        app.waitFor { shadowOf(screen).peekNextStartedActivity() != null || presenter.state.error != null }
        return presenter to screen
    }

    @Test
    fun theDeletedAccountIsLoggedOutAndARefusedDeletionKeepsTheSession() {
        val (deleted, screen) = deleteAccount()
        assertEquals("com.alberio.bottombar.ui.BottomBarActivity", shadowOf(screen).nextStartedActivity.component?.className)
        assertFalse(app.get<SessionRepository>().isUserLogged())
        assertTrue(deleted.state.deletingAccount)

        val (refused, _) = deleteAccount()
        assertFalse(refused.state.deletingAccount)
        assertEquals(409, (refused.state.error as ApiClientError.ServerError).errorCode)
        assertTrue(app.get<SessionRepository>().isUserLogged())
    }
}
