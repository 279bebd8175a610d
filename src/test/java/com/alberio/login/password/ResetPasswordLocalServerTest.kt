package com.alberio.login.password

import android.app.Application
import com.alberio.login.resetPassword.presentation.model.ResetPasswordEvent
import com.alberio.login.resetPassword.presentation.viewmodel.ResetPasswordViewModel
import com.alberio.testing.AppOnLocalServer
import com.alberio.testing.InstalledPackageShadow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The reset password screen (deep link CHANGE_PASSWORD): its view model from the app's container sends the
 * link to the typed email through the monolith's suspend call and shows it sent.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class, shadows = [InstalledPackageShadow::class])
class ResetPasswordLocalServerTest {

    private val app = AppOnLocalServer()

    @After
    fun tearDown() = app.stop()

    @Test
    fun theLinkIsSentToTheTypedEmail() {
        val viewModel = app.get<ResetPasswordViewModel>()

        viewModel.onEvent(ResetPasswordEvent.OnUpdateEmail("motor@example.com"))
        viewModel.onEvent(ResetPasswordEvent.OnSendLink("motor@example.com"))
        app.waitFor { viewModel.resetPasswordState.value.isEmailSent }

        assertEquals(listOf("motor@example.com", false, true), viewModel.resetPasswordState.value.run { listOf(email, isLoading, isEmailSent) })
        assertNotNull(app.server.lastCodeSentTo("1003"))
    }

    @Test
    fun aFailedSendLeavesTheScreenReadyToSendAgain() {
        val viewModel = app.get<ResetPasswordViewModel>()

        // no account has this email: the server refuses the reminder
        viewModel.onEvent(ResetPasswordEvent.OnUpdateEmail("nadie@example.com"))
        viewModel.onEvent(ResetPasswordEvent.OnSendLink("nadie@example.com"))
        app.waitFor { !viewModel.resetPasswordState.value.isLoading }

        assertEquals(listOf(false, false), viewModel.resetPasswordState.value.run { listOf(isLoading, isEmailSent) })
    }
}
