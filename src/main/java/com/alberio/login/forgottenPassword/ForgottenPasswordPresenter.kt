/*
 * Checks an entered email, asks the login repository to send a password reminder, and reports the
 * outcome to the attached view. On attach it pre-fills the email stored in the session. Each send
 * click makes one request and records a tracking event once that request finishes.
 */
package com.alberio.login.forgottenPassword

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.core.session.SessionRepository
import com.alberio.core.validators.EmailValidator
import com.alberio.login.LoginRepository
import com.alberio.login.forgottenPassword.ui.ForgottenPasswordUi
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.ForgottenPasswordSentEvent
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class ForgottenPasswordPresenter constructor(
    private val loginRepository: LoginRepository,
    private val sessionRepository: SessionRepository,
    private val trackingDispatcher: TrackingDispatcher
) : BasePresenter<ForgottenPasswordUi>() {

    override fun onAttach() {
        // If the session holds no email, the field is left unchanged.
        sessionRepository.getUserEmail()?.let { userEmail ->
            view.fillUserEmail(userEmail)
        }
    }

    fun onSendClick(email: String) {
        // An invalid address stops here, so no request is made and no tracking event is sent.
        if (!EmailValidator.isValidEmail(email)) {
            view.showInvalidEmailError()
            return
        }

        // Errors are logged first through doOnError and then reach showSendError through
        // subscribeBy.
        loginRepository.rememberPassword(email)
            .applySchedulers()
            .showAndHideLoading(view)
            .doOnError { throwable -> Timber.e(Exception(throwable)) }
            .doAfterTerminate {
                // This runs after both completion and error, so the event is tracked whether or
                // not the email was sent.
                trackForgottenPasswordSent(email)
            }
            .subscribeBy(
                onComplete = this::showSuccessSendingEmailAction,
                onError = this::showSendError
            )
            .disposeOnDestroy()
    }

    private fun showSuccessSendingEmailAction() {
        view.showSuccessSendingEmail()
    }

    private fun trackForgottenPasswordSent(email: String) {
        trackingDispatcher.trackEvent(ForgottenPasswordSentEvent(email))
    }

    private fun showSendError(throwable: Throwable) {
        view.showError(throwable)
    }
}
