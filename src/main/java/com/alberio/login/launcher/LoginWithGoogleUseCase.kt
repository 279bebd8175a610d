/*
 * Signs a user in with a Google ID token and turns the backend answer into a local session, or
 * reports that consents must be accepted first. invoke chains everything in one Single: it reads
 * the client id, authenticates with the backend, tracks the event, fetches the public profile,
 * connects the messaging-stream user and hands a LoginInfo to the shared login use case. A
 * consents-required server error becomes a normal CONSENTS_REQUIRED result. Every other failure
 * signs the device out of Google before the error is passed on.
 */
package com.alberio.login.launcher

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.base.ContextHolder
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.rx.toSingle
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.login.AuthenticationRepository
import com.alberio.login.R
import com.alberio.login.UnknownLoginException
import com.alberio.login.services.AuthenticationService
import com.alberio.login.signinEmail.login.LoginUseCaseInterface
import com.alberio.profile.ProfileRepository
import com.alberio.profile.data.AccountType
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.login.UserLoginEvents
import com.alberio.tracking.events.signUp.SignUpCompletedEvent
import com.alberio.user.LoginInfo
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxCompletable

class LoginWithGoogleUseCase(
    private val authenticationRepository: AuthenticationRepository,
    private val loginUseCaseInterface: LoginUseCaseInterface,
    private val logoutFromGoogleSignInUseCase: LogoutFromGoogleSignInUseCase,
    private val stringResourcesRepository: StringResourcesRepository,
    private val trackingDispatcher: TrackingDispatcher,
    private val streamClientIntegration: StreamClientIntegration,
    private val profileRepository: ProfileRepository
) {

    /**
     * Outcome of a login attempt. CONSENTS_REQUIRED is emitted as a value, not an error, so
     * callers can ask for consent and call invoke again with isConsentApproved set.
     */
    enum class LoginResult {
        SUCCESS,
        CONSENTS_REQUIRED
    }

    operator fun invoke(
        idToken: String,
        name: String,
        isConsentApproved: Boolean,
        contextHolder: ContextHolder,
        accountType: AccountType?
    ): Single<LoginResult> {
        // Read on every call and sent with the token so the backend can check which client the
        // token was issued for.
        val clientId = stringResourcesRepository.get(R.string.google_client_id)
        return authenticationRepository
            .loginWithGoogle(idToken, clientId, isConsentApproved, accountType)
            .doOnSuccess {
                // Runs right after backend authentication, so the event is tracked even if the
                // profile, stream or session steps fail later.
                trackLoginOrSignUpEvent(isConsentApproved, it, name)
            }
            .flatMap { authResult ->
                profileRepository.getPublicProfile(authResult.userId).flatMap { profile ->
                    rxCompletable {
                        // The suspend call is wrapped in rxCompletable to fit the chain. andThen
                        // re-emits authResult, so later steps get the auth response and not the
                        // profile.
                        streamClientIntegration.connectUser(
                            profile.id,
                            profile.name,
                            profile.image?.thumbnail
                        )
                    }.andThen(Single.just(authResult))
                }
            }
            .map {
                // Only email, refresh token and user id are kept for the local session.
                LoginInfo(
                    it.email,
                    it.session.refreshToken.token,
                    it.userId
                )
            }
            .flatMapCompletable { loginUseCaseInterface.execute(it) }
            .toSingleDefault(LoginResult.SUCCESS)
            .onErrorResumeNext {
                // Only UnknownLoginException is checked for the consents case. Any other error
                // passes through unchanged to the sign-out handler.
                when (it) {
                    is UnknownLoginException -> handleServerError(it, isConsentApproved)
                    else -> Single.error(it)
                }
            }
            .onErrorResumeNext {
                // Catches every error still in the chain, including the one handleServerError
                // passes back on. The Google sign-out finishes before the original error is
                // re-emitted. A CONSENTS_REQUIRED result never reaches this handler, so the Google
                // account stays signed in.
                logoutFromGoogleSignInUseCase
                    .invoke(contextHolder)
                    .andThen(Single.error(it))
            }
    }

    // A new user who has not yet approved the consents must accept them before signing up
    private fun handleServerError(
        unknownLoginException: UnknownLoginException,
        isConsentApproved: Boolean
    ): Single<LoginResult> {
        // The cast gives null for any non-server cause. orEmpty then gives an empty list, so the
        // method falls through to the error.
        val error = unknownLoginException.original as? ApiClientError.ServerError
        // Example: an error list holding the consents code with isConsentApproved false gives
        // CONSENTS_REQUIRED. The same list with isConsentApproved true gives the error again.
        error?.apiErrors.orEmpty()
            .firstOrNull { it.code == CONSENTS_REQUIRED }
            ?.takeIf { !isConsentApproved }
            ?.let {
                // let is inline, so this return exits handleServerError itself and skips the error
                // return below.
                return LoginResult.CONSENTS_REQUIRED.toSingle()
            }

        return Single.error(unknownLoginException)
    }

    private fun trackLoginOrSignUpEvent(
        isConsentApproved: Boolean,
        authenticationResponse: AuthenticationService.AuthenticationResponse,
        name: String
    ) {
        // isConsentApproved true is tracked as a completed Google sign-up with the given name.
        // false is tracked as a plain login success.
        trackingDispatcher.trackEvent(
            if (isConsentApproved) {
                SignUpCompletedEvent(
                    authenticationResponse.userId,
                    authenticationResponse.email,
                    name,
                    SignUpCompletedEvent.AuthType.Google
                )
            } else {
                UserLoginEvents.LoginEventSuccess(
                    authenticationResponse.email,
                    authenticationResponse.userId
                )
            }
        )
    }

    companion object {
        /**
         * Matched exactly against each server error code in handleServerError.
         */
        private const val CONSENTS_REQUIRED = "ms-ma--authentication.new-user-must-accept-consents"
    }
}
