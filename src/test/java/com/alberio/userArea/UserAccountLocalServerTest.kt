package com.alberio.userArea

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import com.alberio.navigation.BottomBarTab
import com.alberio.navigation.bottomBar.BottomBarNavigator
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import com.alberio.userArea.userAccount.UserAccountViewModel
import com.alberio.userArea.userAccount.ui.LoggedInState
import com.alberio.userArea.userAccount.ui.menu.AccountMenuItemType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The account tab's view model (from the app's container), open while logged out, shows the private profile
 * of the user who then logs in, with the account menu for a logged user; the bottom bar's account tab shows that user.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class UserAccountLocalServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theProfileOfTheUserWhoLogsInIsShown() {
        val viewModel = app.get<UserAccountViewModel>()
        app.waitFor { true }
        assertEquals(LoggedInState.LoggedOut, viewModel.stateFlow.value.loggedInState)

        // The user logs in from the tab.
        app.logIn("1001", "ana@example.com", "Ana")
        app.waitFor { viewModel.stateFlow.value.loggedInState is LoggedInState.LoggedIn }
        val profile = viewModel.stateFlow.value.loggedInState as LoggedInState.LoggedIn
        assertEquals(listOf("ana@example.com", "Ana", true), listOf(profile.userEmail, profile.userName, profile.isEmailVerified))
        assertTrue(viewModel.stateFlow.value.menuItems.any { it.id == AccountMenuItemType.LOGOUT })
    }

    @Test
    fun theAccountTabShowsTheLoggedUser() {
        app.logIn("1001", "ana@example.com", "Ana")
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val tab = app.get<BottomBarNavigator>().getRootFragmentBy(BottomBarTab.Settings)
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, tab).commitNow()
        val texts = { screenTexts(host.get().window.decorView) }
        app.waitFor { texts().containsAll(listOf("Ana", "ana@example.com")) }
        assertTrue(texts().toString(), texts().containsAll(listOf("Ana", "ana@example.com")))
        ComposeScreen.close(host)
    }
}
