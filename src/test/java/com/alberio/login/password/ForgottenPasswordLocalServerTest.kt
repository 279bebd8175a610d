package com.alberio.login.password

import android.app.Application
import android.content.Context
import android.content.Intent
import com.alberio.core.base.NavigationAwareComponent.PendingNavigationStatus
import com.alberio.login.forgottenPassword.ForgottenPasswordPresenter
import com.alberio.login.forgottenPassword.ui.ForgottenPasswordUi
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * Job 26: the forgotten-password screen's presenter, from the app's container, fills in the logged user's email and
 * has the reminder mail sent to it; an email with no account is answered with the screen's error.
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
    fun theReminderGoesToAnAccountsEmailAndAnUnknownEmailIsAnError() {
        app.logIn("1002", "luis@example.com", "Luis")
        val presenter = app.get<ForgottenPasswordPresenter>()
        presenter.onCreate(screen)

        presenter.onSendClick("luis@example.com")
        app.waitFor { shown.size == 2 }
        assertNotNull(app.server.lastCodeSentTo("1002"))

        presenter.onSendClick("nadie@example.com")
        app.waitFor { shown.size == 3 }
        presenter.onSendClick("luis.example.com")

        assertEquals(listOf("email luis@example.com", "sent", "error", "invalid email"), shown)
    }
}
