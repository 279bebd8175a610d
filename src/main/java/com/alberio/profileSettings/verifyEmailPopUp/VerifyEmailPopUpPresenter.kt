/*
 * Drives the verify-email pop-up screen: on attach it requests a verification email and loads the
 * user's email address, and afterwards it handles resend and open-mail-app clicks. Every result is
 * written into an immutable PresenterState held in stateFlow, which the UI can collect. Each
 * subscription is registered with disposeOnDestroy, and failures are logged and stored in the
 * state's error field.
 */
package com.alberio.profileSettings.verifyEmailPopUp

import com.alberio.core.base.BasePresenter
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.navigation.Navigator
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.RequestEmailVerificationUseCase
import io.reactivex.rxjava3.kotlin.subscribeBy
import kotlinx.coroutines.flow.MutableStateFlow

class VerifyEmailPopUpPresenter(
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
    private val navigator: Navigator,
    private val requestEmailVerificationUseCase: RequestEmailVerificationUseCase
) : BasePresenter<VerifyEmailPopUpUi>() {

    val stateFlow = MutableStateFlow(PresenterState())
    /**
     * Each assignment replaces the whole state object, so every update uses copy to keep the other
     * fields.
     */
    var state: PresenterState
        get() = stateFlow.value
        set(value) {
            stateFlow.value = value
        }

    override fun onAttach() {
        // Both calls subscribe independently, so the email may arrive before or after the request
        // finishes.
        requestEmail()
        fetchEmail()
    }

    private fun requestEmail() {
        (
            requestEmailVerificationUseCase()
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(
                    onError = ::onRequestEmailError
                )
        ).disposeOnDestroy()
    }

    private fun fetchEmail() {
        (
            getPrivateProfileUseCase()
                .firstOrError()
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(
                    onError = ::onFetchEmailError,
                    onSuccess = ::onFetchEmailResponse
                )
        ).disposeOnDestroy()
    }

    fun onResendClick() {
        // Clears the previous success and marks the resend as running before the request starts,
        // so the UI can show progress.
        state = state.copy(resendSuccess = false, resendInProgress = true)
        (
            requestEmailVerificationUseCase()
                .applySchedulers()
                .logErrorsInTimber()
                .subscribeBy(
                    onError = ::onResendError,
                    onComplete = ::onResendSuccess
                )
        ).disposeOnDestroy()
    }

    fun onGoToEmailClick() {
        navigator.navigateToDefaultEmailApp(view)
    }

    private fun onFetchEmailResponse(response: GetPrivateProfileResponse) {
        // The when covers both response types; a not-logged-in user is reported as
        // UserNotLoggedException instead of an email.
        state = when (response) {
            GetPrivateProfileResponse.UserNotLogged -> state.copy(error = UserNotLoggedException)
            is GetPrivateProfileResponse.Success -> state.copy(email = response.privateProfile.email)
        }
    }

    private fun onResendSuccess() {
        // Both flags are set in one copy, so observers never see a finished resend still marked in
        // progress.
        state = state.copy(resendSuccess = true, resendInProgress = false)
    }

    private fun onFetchEmailError(error: Throwable) {
        state = state.copy(error = error)
    }

    private fun onResendError(error: Throwable) {
        state = state.copy(error = error, resendInProgress = false)
    }

    /**
     * This also clears resendInProgress, so an error from the attach-time request stops a progress
     * indicator started by a resend.
     */
    private fun onRequestEmailError(error: Throwable) {
        state = state.copy(error = error, resendInProgress = false)
    }

    /**
     * Starts with no email, no error and both resend flags false; error holds only the latest
     * failure.
     */
    data class PresenterState(
        val email: String? = null,
        val error: Throwable? = null,
        val resendSuccess: Boolean = false,
        val resendInProgress: Boolean = false
    )
}
