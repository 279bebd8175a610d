package com.alberio.phoneverification

import android.app.Application
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.phoneverification.codeVerification.CodeVerificationViewModel
import com.alberio.phoneverification.codeVerification.VerifyCodeExceptions
import com.alberio.phoneverification.navigation.PhoneVerificationRoute
import com.alberio.phoneverification.sendVerificationCode.SendVerificationNumberViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.ComposeScreen
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The phone verification screens' view models (from the app's container, with the parameters the screens
 * give them) have a code sent by SMS to the typed number and go on to the code screen; a wrong code is refused, the
 * code received verifies the phone and lands on success, and once verified a new send goes straight to success. The code
 * screen's resend button sends a new code.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class PhoneVerificationLocalServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    private inline fun <reified T : Any> viewModel(vararg parameters: Any): T =
        KoinJavaComponent.get(T::class.java, null) { parametersOf(*parameters) }

    @Test
    fun theCodeSentToThePhoneVerifiesIt() {
        app.logIn("1002", "luis@example.com", "Luis")
        val sendCode = viewModel<SendVerificationNumberViewModel>(PhoneVerificationReason.CONTACT)

        sendCode.onSendClicked("612345678")
        app.waitFor { sendCode.navigationState.value != null }
        assertEquals(PhoneVerificationRoute.CodeVerification.destinationRoute("+34612345678"), sendCode.navigationState.value)

        val code = app.server.lastCodeSentTo("1002")!!
        val verifyCode = viewModel<CodeVerificationViewModel>("+34612345678", PhoneVerificationReason.CONTACT)
        verifyCode.validateClicked("%04d".format((code.toInt() + 1) % 10_000))
        app.waitFor { !verifyCode.stateFlow.value.verifying }
        assertEquals(VerifyCodeExceptions.InvalidVerificationCode, verifyCode.stateFlow.value.error)

        verifyCode.validateClicked(code)
        app.waitFor { verifyCode.navigationState.value != null }
        assertEquals(PhoneVerificationRoute.SuccessLanding.destinationRoute(), verifyCode.navigationState.value)

        val again = viewModel<SendVerificationNumberViewModel>(PhoneVerificationReason.PTA)
        again.onSendClicked("612345678")
        app.waitFor { again.navigationState.value != null }
        assertEquals(PhoneVerificationRoute.SuccessLanding.destinationRoute(), again.navigationState.value)
    }

    @Test
    fun theScreensVerifyThePhoneWithTheCodeSent() {
        app.logIn("1002", "luis@example.com", "Luis")
        val host = Robolectric.buildActivity(PhoneVerificationActivity::class.java, PhoneVerificationActivity.newIntent(RuntimeEnvironment.getApplication(), PhoneVerificationReason.CONTACT)).setup()
        val screen = ComposeScreen(host.get())
        val text = { id: Int -> host.get().getString(id) }
        app.waitFor { text(R.string.phone_verification_button) in screen.texts() }
        screen.type(0, "612345678")
        screen.tap(text(R.string.phone_verification_button))
        app.waitFor { text(R.string.code_verification_title) in screen.texts() }

        screen.type(0, app.server.lastCodeSentTo("1002")!!)
        screen.tap(text(R.string.code_verification_validate_button))
        app.waitFor { text(R.string.phone_verification_success_title) in screen.texts() }
        assertTrue(screen.texts().toString(), text(R.string.phone_verification_success_title) in screen.texts())
        ComposeScreen.close(host)
    }

    @Test
    fun theCodeScreenSendsANewCode() {
        app.logIn("1002", "luis@example.com", "Luis")
        val host = Robolectric.buildActivity(PhoneVerificationActivity::class.java, PhoneVerificationActivity.newIntent(RuntimeEnvironment.getApplication(), PhoneVerificationReason.CONTACT)).setup()
        val screen = ComposeScreen(host.get())
        val text = { id: Int -> host.get().getString(id) }
        app.waitFor { text(R.string.phone_verification_button) in screen.texts() }
        screen.type(0, "612345678")
        screen.tap(text(R.string.phone_verification_button))
        app.waitFor { text(R.string.code_verification_resend_button) in screen.texts() }
        val first = app.server.lastCodeSentTo("1002")

        screen.touch(text(R.string.code_verification_resend_button))
        val second = app.waitFor({ app.server.lastCodeSentTo("1002") }) { it != first }
        assertNotEquals(first, second)
        screen.type(0, second!!)
        screen.tap(text(R.string.code_verification_validate_button))
        app.waitFor { text(R.string.phone_verification_success_title) in screen.texts() }
        assertTrue(screen.texts().toString(), text(R.string.phone_verification_success_title) in screen.texts())
        ComposeScreen.close(host)
    }
}
