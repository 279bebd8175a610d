package com.alberio.settings

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.alberio.core.session.SessionRepository
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.userArea.userAccount.UserAccountViewModel
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemType
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Logging out from the account menu (LogoutUseCase as the app's container builds it), once confirmed, ends
 * the session on the authentication service and on the device and goes back to the app's start.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class LogoutLocalServerTest {

    private val app = AppOnLocalServer()
    private val screen = CoroutineScope(Dispatchers.Main)

    @After
    fun tearDown() {
        screen.cancel()
        app.stop()
    }

    /** The authentication service's answer to a refresh with the session's token. */
    private fun refreshWithSessionToken() =
        (URL(app.server.baseUrl("MS_AUTHENTICATION") + "v3/auth/token").openConnection() as HttpURLConnection).run {
            doOutput = true
            setRequestProperty("Content-Type", "application/json")
            outputStream.use { it.write("""{"grantType":"refresh_token","code":"refresh-1001"}""".toByteArray()) }
            responseCode
        }

    @Test
    fun confirmedLogoutEndsTheSession() {
        val viewModel = app.get<UserAccountViewModel>()
        app.logIn("1001", "ana@example.com", "Ana")
        app.waitFor { viewModel.stateFlow.value.menuItems.any { it.id == AccountMenuItemType.LOGOUT } }
        // The account screen answers the view model's requests for a context with its activity.
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).get()
        screen.launch(start = CoroutineStart.UNDISPATCHED) { viewModel.contextProviderFlow.collect { it(activity) } }

        viewModel.onMenuElementClick(viewModel.stateFlow.value.menuItems.single { it.id == AccountMenuItemType.LOGOUT })
        app.waitFor { viewModel.stateFlow.value.showLogoutConfirmationDialog }
        viewModel.onConfirmLogoutDialog()
        app.waitFor { shadowOf(activity).peekNextStartedActivity() != null }

        assertEquals("com.alberio.bottombar.ui.BottomBarActivity", shadowOf(activity).nextStartedActivity.component?.className)
        assertFalse(app.get<SessionRepository>().isUserLogged())
        assertEquals(401, refreshWithSessionToken())
    }
}
