package com.alberio.login.password

import android.app.Application
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.login.R
import com.alberio.login.forgottenPassword.ForgottenPasswordPresenter
import com.alberio.login.forgottenPassword.ui.ForgottenPasswordActivity
import com.alberio.login.forgottenPassword.ui.ForgottenPasswordUi
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import com.alberio.testing.screenTexts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The forgotten-password screen fills in the logged user's email and has the reminder mail sent to it; its
 * presenter, from the app's container, answers an email with no account with the screen's error.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ForgottenPasswordLocalServerTest {

    private val app = AppOnLocalServer()
    private val shown = mutableListOf<String>()

    private val screen = object : ForgottenPasswordUi {
        override val holdContext: Context get() = RuntimeEnvironment.getApplication()
        override val pendingNavigationStatus = PendingNavigationStatus(this)
        override fun fillUserEmail(userEmail: String) { shown += "email $userEmail" }
        override fun showInvalidEmailError() { shown += "invalid email" }
        override fun showSuccessSendingEmail() { shown += "sent" }
        override fun showError(throwable: Throwable) { shown += "error" }
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun navigateForResultWithCustomIntent(requestCode: Int, intentFactory: (Context) -> Intent) = Unit
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun theScreenSendsTheReminderToTheLoggedUsersEmail() {
        app.logIn("1002", "luis@example.com", "Luis")
        val screen = Robolectric.buildActivity(ForgottenPasswordActivity::class.java).setup()
        val activity = screen.get()
        app.waitFor { activity.findViewById<EditText>(R.id.emailEditText).text.toString() == "luis@example.com" }
        activity.findViewById<View>(com.alberio.components.ui.R.id.rightButton).performClick()
        val sent = activity.getString(R.string.label_forgotten_password_mail_sent)
        app.waitFor { sent in screenTexts(activity.window.decorView) }
        assertTrue(screenTexts(activity.window.decorView).toString(), sent in screenTexts(activity.window.decorView))
        assertNotNull(app.server.lastCodeSentTo("1002"))
        screen.pause().stop().destroy()
    }

    @Test
    fun anUnknownEmailIsAnErrorAndAMalformedOneIsInvalid() {
        app.logIn("1002", "luis@example.com", "Luis")
        val presenter = app.get<ForgottenPasswordPresenter>()
        presenter.onCreate(screen)

        presenter.onSendClick("nadie@example.com")
        app.waitFor { shown.size == 2 }
        presenter.onSendClick("luis.example.com")

        assertEquals(listOf("email luis@example.com", "error", "invalid email"), shown)
    }
}
