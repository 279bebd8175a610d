package com.alberio.twofactorautentication

import android.app.Application
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Job 27: on the two-factor screen (its view model from the app's container) "send a new code" has the user
 * verification service send the logged user a code and blocks resending until the countdown ends; the six-figure
 * code typed is handed on, a shorter one is refused, and without a session no code is asked for.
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
        val viewModel = app.get<TwoFactorAuthenticationViewModel>()
        viewModel.onScreenShown()

        viewModel.onSendNewCodeClicked()
        app.waitFor { viewModel.stateFlow.value.blockSendNewCodes }
        val code = app.server.lastCodeSentTo("1001")
        assertTrue(code, viewModel.stateFlow.value.blockSendNewCodes && code!!.length == 6)

        viewModel.onValueChange(code!!.drop(1))
        viewModel.onCodeSentClicked()
        assertEquals(TwoFactorAuthenticationError.LengthError, viewModel.stateFlow.value.error)

        @OptIn(kotlinx.coroutines.DelicateCoroutinesApi::class)
        val sent = GlobalScope.async(start = CoroutineStart.UNDISPATCHED) { viewModel.eventsFlow.first() }
        viewModel.onValueChange(code)
        viewModel.onCodeSentClicked()
        app.waitFor { sent.isCompleted }
        assertEquals(TwoFactorAuthenticationViewModel.Events.CodeSent(code), sent.getCompleted())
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
