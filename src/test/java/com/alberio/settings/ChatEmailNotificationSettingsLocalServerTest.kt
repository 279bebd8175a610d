package com.alberio.settings

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.state.ToggleableState
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.settings.notifications.NotificationSettingsFragment
import com.alberio.settings.notifications.NotificationSettingsViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.viewsBelow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * The notification settings screen shows whether chat messages are also sent by e-mail, as the contact service
 * keeps it for the logged user; switching it off there is kept and shown when the screen (its view model) opens
 * again, and a switch that can't be saved goes back with the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ChatEmailNotificationSettingsLocalServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private fun openScreen() = app.get<NotificationSettingsViewModel>().also { viewModel ->
        app.waitFor { viewModel.mutableStateFlow.value.chatEmailNotificationsEnabled != null }
    }

    /** The contact service's answer for user 1002, read as another client would (the switch saves with no signal). */
    private fun settingKeptForLuis(): String =
        (URL(app.server.baseUrl("MS_CONTACT") + "api/v1/users/1002/settings/chat").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "access-1002") }.inputStream.use { it.reader().readText() }

    @Test
    fun chatEmailsSwitchedOffStayOffAndAnUnsavedSwitchGoesBack() {
        app.logIn("1002", "luis@example.com", "Luis")
        // the account menu's notification settings (NotificationSettingsFragment): its switch, once the setting is read
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, NotificationSettingsFragment()).commitNow()
        val chatEmails = {
            viewsBelow(host.get().window.decorView).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(false) }
                .single { SemanticsProperties.ToggleableState in it.config }
        }
        app.waitFor { chatEmails().config[SemanticsProperties.ToggleableState] == ToggleableState.On && SemanticsProperties.Disabled !in chatEmails().config }
        assertEquals(ToggleableState.On, chatEmails().config[SemanticsProperties.ToggleableState])

        chatEmails().config[SemanticsActions.OnClick].action!!.invoke()
        app.waitFor { "false" in settingKeptForLuis() }
        ComposeScreen.close(host)
        val screen = openScreen()
        assertEquals(false, openScreen().mutableStateFlow.value.chatEmailNotificationsEnabled)

        app.get<SessionRepository>().clearSession()
        screen.onChatEmailNotificationsChanged(true)
        app.waitFor { screen.mutableStateFlow.value.error != null }
        assertEquals(false, screen.mutableStateFlow.value.chatEmailNotificationsEnabled)
        assertEquals(UserNotLoggedException, screen.mutableStateFlow.value.error)
    }
}
