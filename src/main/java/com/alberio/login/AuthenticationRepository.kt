/*
 * Calls the authentication service and turns its login failures into LoginException subtypes. Both
 * login methods give mapError a mapper that ends in mapLoginError. The email path supplies the
 * typed email and password so the error can carry them, while the Google path supplies neither.
 * Logout is passed through without error mapping.
 */
package com.alberio.login

import com.alberio.apiClient.data.ApiClientError.InvalidAuthenticationError
import com.alberio.core.rx.mapError
import com.alberio.login.services.AuthenticationService
import com.alberio.login.services.AuthenticationService.AuthenticationResponse
import com.alberio.login.services.AuthenticationService.LoginWithEmailRequestBody
import com.alberio.login.services.AuthenticationService.LoginWithGoogleRequestBody
import com.alberio.login.services.AuthenticationService.Token
import com.alberio.profile.data.AccountType
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class AuthenticationRepository(
    private val authenticationService: AuthenticationService
) {

    fun loginWithEmail(email: String, password: String): Single<AuthenticationResponse> =
        authenticationService.loginWithEmail(
            LoginWithEmailRequestBody(email, password)
        ).mapError(
            mapper = {
                mapEmailLoginError(email, password, it)
            }
        )

    fun loginWithGoogle(
        idToken: String,
        clientId: String,
        isConsentApproved: Boolean,
        accountType: AccountType?
    ): Single<AuthenticationResponse> =
        authenticationService.loginWithGoogle(
            LoginWithGoogleRequestBody(clientId, idToken, isConsentApproved, accountType)
        ).mapError(
            mapper = {
                mapGoogleLoginError(it)
            }
        )

    fun logout(token: String): Completable =
        authenticationService.logout(Token(token))

    private fun mapEmailLoginError(
        email: String,
        password: String,
        throwable: Throwable
    ): LoginException =
        throwable.mapLoginError(email, password)

    private fun mapGoogleLoginError(
        throwable: Throwable
    ): LoginException =
        throwable.mapLoginError()

    /**
     * Any failure that is not an InvalidAuthenticationError becomes UnknownLoginException.
     */
    private fun Throwable.mapLoginError(
        email: String? = null,
        password: String? = null
    ): LoginException =
        when (this) {
            is InvalidAuthenticationError -> {
                // Only the first API error code is examined, and an empty list or an unlisted code
                // gives UnauthorizedLoginException. The review and challenge codes both give
                // LoginReviewException, whose email is null for Google logins.
                when (apiErrors.firstOrNull()?.code) {
                    "ms-ma--authentication.login-blocked" -> LoginRejectedException(this)
                    "ms-ma--authentication.login-review", "ms-ma--authentication.login-challenge" -> LoginReviewException(this, email)
                    "ms-ma--authentication.reset-password-mandatory" -> {
                        // A reset needs the typed password. Email login yields ResetPassword with
                        // the email, or an empty string if email were null. Google login has no
                        // password here, so it gets UnauthorizedLoginException.
                        password
                            ?.let { ResetPassword(this, it, email.orEmpty()) }
                            ?: UnauthorizedLoginException(this)
                    }

                    else -> UnauthorizedLoginException(this)
                }
            }

            else -> UnknownLoginException(this)
        }
}
