/*
 * Presenter of the sign-up tab. It reports the password policy (8 characters, a digit, a symbol)
 * as the password changes and refuses to send a password that misses it. It creates the account
 * with or without an account type, saves the credentials to smart lock and shows the
 * account-created message; the server's field errors go back onto their fields. Done runs the
 * after-login action, if there is one, and closes the screen.
 */
package com.alberio.login.signinEmail.signup

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.core.rx.showAndHideLoading
import com.alberio.login.navigation.RunAfterLoginActionUseCase
import com.alberio.login.smartlock.SaveSmartLockCredentialsUseCase
import com.alberio.navigation.AfterLoginAction
import com.alberio.profile.data.AccountType
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.LoginEmailFormEvent
import com.alberio.user.services.EmailAlreadyExistsSignUpApiError
import com.alberio.user.services.GenericSignUpApiError
import com.alberio.user.services.InvalidEmailSignUpApiError
import com.alberio.user.services.InvalidNameSizeSignUpApiError
import com.alberio.user.services.InvalidPasswordSignUpApiError
import com.alberio.user.services.SignUpErrorException
import com.alberio.user.services.UnAcceptedConsentSignUpApiError
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import timber.log.Timber

class SignUpPresenter(
    private val signUpUseCase: SignUpUseCase,
    private val saveSmartLockCredentialsUseCase: SaveSmartLockCredentialsUseCase,
    private val runAfterLoginActionUseCase: RunAfterLoginActionUseCase,
    private val trackingDispatcher: TrackingDispatcher,
) : BasePresenter<SignUpUi>() {

    private var afterLoginAction: AfterLoginAction? = null

    fun setAfterLoginAction(afterLoginAction: AfterLoginAction?) {
        this.afterLoginAction = afterLoginAction
    }

    fun onPasswordChanged(password: String) {
        view.updatePasswordPolicy(hasEnoughCharacters(password), hasDigit(password), hasSymbol(password))
    }

    private fun hasEnoughCharacters(password: String) = password.length >= 8

    private fun hasDigit(password: String) = password.any { it.isDigit() }

    private fun hasSymbol(password: String) = password.any { !it.isLetterOrDigit() }

    fun onSignUpV1(name: String, email: String, password: String, aceptedTermsAndConditions: Boolean) {
        signUp(name, email, password) { signUpUseCase.signUpV1(name, email, password, aceptedTermsAndConditions) }
    }

    fun onSignUpV2(
        name: String,
        email: String,
        password: String,
        aceptedTermsAndConditions: Boolean,
        accountType: AccountType
    ) {
        signUp(name, email, password) {
            signUpUseCase.signUpV2(name, email, password, aceptedTermsAndConditions, accountType)
        }
    }

    private fun signUp(name: String, email: String, password: String, request: () -> Completable) {
        val meetsPolicy = hasEnoughCharacters(password) && hasDigit(password) && hasSymbol(password)
        view.showPasswordPolicyError(!meetsPolicy)
        if (!meetsPolicy) return
        request()
            .andThen(saveSmartLockCredentialsUseCase.save(name, email, password).doOnError(Timber::w).onErrorComplete())
            .applySchedulers()
            .showAndHideLoading(view)
            .subscribeBy(
                onError = ::onSignUpError,
                onComplete = {
                    trackingDispatcher.trackEvent(LoginEmailFormEvent.Success(LoginEmailFormEvent.FormName.SIGN_UP))
                    view.showAccountCreated(email)
                }
            )
            .disposeOnDestroy()
    }

    private fun onSignUpError(throwable: Throwable) {
        if (throwable !is SignUpErrorException) {
            view.showError(throwable)
            return
        }
        throwable.errorsList.forEach { apiError ->
            when (apiError) {
                UnAcceptedConsentSignUpApiError -> view.showTermsError(apiError.message)
                InvalidEmailSignUpApiError, EmailAlreadyExistsSignUpApiError -> view.showEmailError(apiError.message)
                InvalidNameSizeSignUpApiError -> view.showNameError(apiError.message)
                InvalidPasswordSignUpApiError -> view.showPasswordError(apiError.message)
                GenericSignUpApiError -> view.showError(throwable)
            }
        }
    }

    fun onDoneClicked() {
        runAfterLoginActionUseCase.asCompletable(afterLoginAction, view)
            .applySchedulers()
            .subscribeBy(onError = view::showError, onComplete = view::dismiss)
            .disposeOnDestroy()
    }
}
