/*
 * Presenter of the email login tab. It logs in with the typed credentials, saves them to smart
 * lock and shows the welcome message; a second later it runs the after-login action, if there is
 * one, and closes the screen. A failure hides the progress and goes to the view's error display.
 */
package com.alberio.login.signinEmail.login

import com.alberio.core.base.BasePresenter
import com.alberio.core.rx.applySchedulers
import com.alberio.login.navigation.RunAfterLoginActionUseCase
import com.alberio.login.signinEmail.login.ui.LoginUi
import com.alberio.login.smartlock.SaveSmartLockCredentialsUseCase
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.Navigator
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.kotlin.subscribeBy
import java.util.concurrent.TimeUnit
import timber.log.Timber

class LoginPresenter(
    private val loginWithEmailUseCase: LoginWithEmailUseCase,
    private val saveSmartLockCredentialsUseCase: SaveSmartLockCredentialsUseCase,
    private val runAfterLoginActionUseCase: RunAfterLoginActionUseCase,
    private val navigator: Navigator,
) : BasePresenter<LoginUi>() {

    private var afterLoginAction: AfterLoginAction? = null

    fun setAfterLoginAction(afterLoginAction: AfterLoginAction?) {
        this.afterLoginAction = afterLoginAction
    }

    fun validateCredentials(email: String, password: String) {
        view.showLoading()
        loginWithEmailUseCase(email, password, afterLoginAction)
            .andThen(saveSmartLockCredentialsUseCase.save("", email, password).doOnError(Timber::w).onErrorComplete())
            .applySchedulers()
            .subscribeBy(onError = ::onLoginError, onComplete = ::onLoginSuccess)
            .disposeOnDestroy()
    }

    private fun onLoginSuccess() {
        view.showWelcome()
        // The welcome message stays on screen for a second before the screen goes on.
        Completable.timer(1, TimeUnit.SECONDS)
            .andThen(runAfterLoginActionUseCase.asCompletable(afterLoginAction, view))
            .applySchedulers()
            .subscribeBy(onError = ::onLoginError, onComplete = view::dismiss)
            .disposeOnDestroy()
    }

    private fun onLoginError(throwable: Throwable) {
        view.hideLoading()
        view.showError(throwable)
    }

    fun onForgottenPasswordClick() {
        navigator.navigateToForgottenPassword(view)
    }
}
