/*
 * Screen where the user requests a password-reset email, driven by ForgottenPasswordPresenter. The
 * activity hands its presenter and itself to the base class. Cancel closes the screen and Send
 * passes the field's text to the presenter, which calls back into the ForgottenPasswordUi methods
 * to prefill the email and show loading, errors or success.
 */
package com.alberio.login.forgottenPassword.ui

import android.os.Bundle
import android.widget.EditText
import com.fenlelia.android.extensions.activity.bindView
import com.alberio.components.ui.dialogs.DialogButtonsView
import com.alberio.core.android.extensions.ResString
import com.alberio.core.android.extensions.doAfter
import com.alberio.core.base.BasePresenter
import com.alberio.core.base.PresenterDrivenActivity
import com.alberio.login.R
import com.alberio.login.forgottenPassword.ForgottenPasswordPresenter
import org.koin.android.ext.android.inject

class ForgottenPasswordActivity : PresenterDrivenActivity<ForgottenPasswordUi>(), ForgottenPasswordUi {

    private val emailEditText: EditText by bindView(R.id.emailEditText)
    private val dialogButtonsView: DialogButtonsView by bindView(R.id.dialogButtonsView)

    private val forgottenPasswordPresenter: ForgottenPasswordPresenter by inject()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_forgotten_password)

        // The buttons are set up only after setContentView, so the bound views exist. Send reads
        // the field when clicked, not at setup.
        dialogButtonsView.update(
            leftButtonText = ResString(R.string.label_cancel),
            leftButtonAction = { finish() },
            rightButtonText = ResString(R.string.label_send),
            rightButtonAction = { forgottenPasswordPresenter.onSendClick(emailEditText.text.toString()) }
        )
    }

    override fun fillUserEmail(userEmail: String) {
        emailEditText.setText(userEmail)
    }

    override fun providePresenter(): BasePresenter<ForgottenPasswordUi> = forgottenPasswordPresenter

    override fun provideUi(): ForgottenPasswordUi = this

    /**
     * The throwable is not inspected, so every failure shows the same message. After doAfter(2L)
     * the buttons return to their default state.
     */
    override fun showError(throwable: Throwable) {
        dialogButtonsView.showErrorFeedback(ResString(R.string.label_forgotten_password_mail_sent_error))
        doAfter(2L) { dialogButtonsView.showDefault() }
    }

    override fun showInvalidEmailError() {
        dialogButtonsView.showErrorFeedback(ResString(R.string.error_invalid_email))
        doAfter(2L) { dialogButtonsView.showDefault() }
    }

    override fun showLoading() {
        dialogButtonsView.showLoading()
    }

    /**
     * Left empty; after showLoading, only the feedback methods in this class update the button
     * view.
     */
    override fun hideLoading() {
        /* NO OP */
    }

    /**
     * Unlike the error paths, success closes the screen after the doAfter(2L) delay instead of
     * restoring the buttons.
     */
    override fun showSuccessSendingEmail() {
        dialogButtonsView.showSuccessFeedback(ResString(R.string.label_forgotten_password_mail_sent))
        doAfter(2L) { finish() }
    }
}
