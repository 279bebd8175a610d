package com.alberio.twofactorautentication

import android.app.Application
import androidx.appcompat.app.AppCompatActivity
import androidx.compose.ui.platform.ComposeView
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * On the two-factor screen "send a new code" has the user verification service send the logged user a code
 * and blocks resending until the countdown ends; a shorter code is refused, the six-figure one typed is handed on; and
 * (its view model from the app's container) without a session no code is asked for.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class TwoFactorAuthenticationLocalServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun aNewCodeIsSentToTheUserAndTheTypedCodeIsHandedOn() {
        app.logIn("1001", "ana@example.com", "Ana")
        // the screen as its navigator (TwoFactorAuthenticationNavigatorImpl) draws it inside the screen that asks for a code
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        val handedOn = mutableListOf<String>()
        host.get().setContentView(ComposeView(host.get()).apply {
            setContent { MATheme { TwoFactorAuthenticationScreenSetup(false, null, { handedOn += it }, {}, {}) } }
        })
        val screen = ComposeScreen(host.get())
        val sendAnother = host.get().getString(R.string.two_factor_authentication_send_another_code)
        app.waitFor { sendAnother in screen.texts() }

        screen.tap(sendAnother)
        app.waitFor { sendAnother !in screen.texts() }
        val code = app.server.lastCodeSentTo("1001")
        assertTrue(code, sendAnother !in screen.texts() && code!!.length == 6)

        val send = host.get().getString(R.string.two_factor_authentication_send_button)
        screen.type(0, code!!.drop(1))
        screen.tap(send)
        val tooShort = host.get().getString(R.string.two_factor_authentication_length_error)
        app.waitFor { tooShort in screen.texts() }
        assertTrue(screen.texts().toString(), tooShort in screen.texts())

        screen.type(0, code)
        screen.tap(send)
        app.waitFor { handedOn.isNotEmpty() }
        assertEquals(listOf(code), handedOn)
        ComposeScreen.close(host)
    }

    @Test
    fun withoutASessionNoCodeIsAskedFor() {
        val viewModel = app.get<TwoFactorAuthenticationViewModel>()

        viewModel.onSendNewCodeClicked()
        app.waitFor { viewModel.stateFlow.value.error != null }

        assertEquals(TwoFactorAuthenticationError.UnknownError(UserNotLoggedException), viewModel.stateFlow.value.error)
        assertEquals(false, viewModel.stateFlow.value.blockSendNewCodes)
    }
}
