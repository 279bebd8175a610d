package com.alberio.settings

import android.app.Application
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.settings.notifications.NotificationSettingsViewModel
import com.alberio.stubs.server.LocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.user.AppContainerOnLocalServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.net.HttpURLConnection
import java.net.URL

/**
 * Job 32: the notification settings screen's view model (from the app's container) shows whether chat messages are
 * also sent by e-mail, as the contact service keeps it for the logged user; switching it off is kept there and shown
 * when the screen opens again, and a switch that can't be saved goes back with the error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ChatEmailNotificationSettingsLocalServerTest {

    private val server = LocalServer.start()

    @Before
    fun setUp() = AppContainerOnLocalServer.start(server)

    @After
    fun tearDown() {
        AppContainerOnLocalServer.stop()
        server.stop()
    }

    private fun openScreen() = AppContainerOnLocalServer.get<NotificationSettingsViewModel>().also { viewModel ->
        AppContainerOnLocalServer.runMainUntil { viewModel.mutableStateFlow.value.chatEmailNotificationsEnabled != null }
    }

    /** The contact service's answer for user 1002, read as another client would (the switch saves with no signal). */
    private fun settingKeptForLuis(): String =
        (URL(server.baseUrl("MS_CONTACT") + "api/v1/users/1002/settings/chat").openConnection() as HttpURLConnection)
            .apply { setRequestProperty("Authorization", "access-1002") }.inputStream.use { it.reader().readText() }

    @Test
    fun chatEmailsSwitchedOffStayOffAndAnUnsavedSwitchGoesBack() {
        AppContainerOnLocalServer.logIn("1002", "luis@example.com", "Luis")
        val screen = openScreen()
        assertEquals(true, screen.mutableStateFlow.value.chatEmailNotificationsEnabled)

        screen.onChatEmailNotificationsChanged(false)
        AppContainerOnLocalServer.runMainUntil { "false" in settingKeptForLuis() }
        assertEquals(false, openScreen().mutableStateFlow.value.chatEmailNotificationsEnabled)

        AppContainerOnLocalServer.get<SessionRepository>().clearSession()
        screen.onChatEmailNotificationsChanged(true)
        AppContainerOnLocalServer.runMainUntil { screen.mutableStateFlow.value.error != null }
        assertEquals(false, screen.mutableStateFlow.value.chatEmailNotificationsEnabled)
        assertEquals(UserNotLoggedException, screen.mutableStateFlow.value.error)
    }
}
