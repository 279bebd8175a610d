/*
 * Logs a user in with email and password through the authentication repository, records the
 * outcome with the tracking dispatcher, and then passes the session to the shared login use case.
 * The returned Completable errors if either the repository call or the login use case fails. It
 * completes only after both succeed.
 */
package com.alberio.login.signinEmail.login

import com.alberio.login.AuthenticationRepository
import com.alberio.login.services.AuthenticationService
import com.alberio.navigation.AfterLoginAction
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.LoginEmailFormEvent
import com.alberio.tracking.events.login.UserLoginEvents
import com.alberio.user.LoginInfo
import io.reactivex.rxjava3.core.Completable

class LoginWithEmailUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val loginUseCase: LoginUseCaseInterface,
    private val trackingDispatcher: TrackingDispatcher
) {

    private fun trackLoginSuccess(loginResponse: AuthenticationService.AuthenticationResponse, afterLoginAction: AfterLoginAction?) {
        // Each successful login sends two events: a user-login event with email and user id, and a
        // form-success event for the LOGIN form.
        trackingDispatcher.trackEvent(UserLoginEvents.LoginEventSuccess(loginResponse.email, loginResponse.userId))

        trackingDispatcher.trackEvent(
            LoginEmailFormEvent.Success(LoginEmailFormEvent.FormName.LOGIN)
        )
    }

    operator fun invoke(email: String, password: String, afterLoginAction: AfterLoginAction?): Completable =
        authenticationRepository.loginWithEmail(email, password)
            .doOnError {
                trackingDispatcher.trackEvent(
                    LoginEmailFormEvent.Error(
                        LoginEmailFormEvent.FormName.LOGIN,
                        listOf(it.message ?: "Response error")
                    )
                )
            }
            .doOnSuccess { trackLoginSuccess(it, afterLoginAction) }
            .map { LoginInfo(it.email, it.session.refreshToken.token, it.userId) }
            .flatMapCompletable { loginUseCase.execute(it) }
}
