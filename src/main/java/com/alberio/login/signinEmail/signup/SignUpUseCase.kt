/*
 * Registers a new email account and then signs the user in automatically. Both entry points run
 * the same chain: create the account, record a sign-up event, log in with the same credentials,
 * fetch the public profile to connect the user to the messaging stream, then pass the new session
 * to the login use case. Each step starts only after the previous one succeeds, so any failure
 * ends the Completable with that error.
 */
package com.alberio.login.signinEmail.signup

import com.alberio.core.session.SessionRepository
import com.alberio.domain.messagingstream.StreamClientIntegration
import com.alberio.login.AuthenticationRepository
import com.alberio.login.signinEmail.login.LoginUseCaseInterface
import com.alberio.profile.ProfileRepository
import com.alberio.profile.data.AccountType
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.signUp.SignUpCompletedEvent
import com.alberio.tracking.events.signUp.SignUpErrorEvent
import com.alberio.user.LoginInfo
import com.alberio.user.UserRepository
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single
import kotlinx.coroutines.rx3.rxCompletable

class SignUpUseCase(
  private val userRepository: UserRepository,
  private val sessionRepository: SessionRepository,
  private val authenticationRepository: AuthenticationRepository,
  private val loginUseCase: LoginUseCaseInterface,
  private val trackingDispatcher: TrackingDispatcher,
  val streamClientIntegration: StreamClientIntegration,
  private val profileRepository: ProfileRepository,
) {
  fun signUpV1(
    name: String,
    email: String,
    password: String,
    consentChecked: Boolean,
  ): Completable {
    // V1 also sends the Tmx session id taken from sessionRepository at call time.
    return userRepository.signUpV1(
      name,
      email,
      password,
      consentChecked,
      sessionRepository.getTmxSessionId(),
    )
      .doOnError { trackingDispatcher.trackEvent(SignUpErrorEvent) }
      .doOnSuccess {
        // The completed event fires as soon as the account exists, so it is recorded even if a
        // later login or profile step fails. The error event sits before those steps, so it fires
        // only when the sign-up call itself fails.
        trackingDispatcher.trackEvent(
          SignUpCompletedEvent(
            it.userId,
            it.email,
            it.name,
            SignUpCompletedEvent.AuthType.Email,
          ),
        )
      }
      .flatMap {
        // Logs in with the caller's email and password. The sign-up response is used only for
        // tracking.
        authenticationRepository.loginWithEmail(email, password)
      }
      .flatMap { response ->
        profileRepository.getPublicProfile(response.userId).flatMap {
          // rxCompletable runs connectUser as a coroutine, and andThen re-emits the login response
          // so the next step still has the session.
          rxCompletable {
            streamClientIntegration.connectUser(
              it.id,
              it.name,
              it.image?.thumbnail,
            )
          }.andThen(Single.just(response))
        }
      }
      .flatMapCompletable { // auto-login
        // Builds LoginInfo from the login response's email, refresh token and user id.
        loginUseCase.execute(
          LoginInfo(it.email, it.session.refreshToken.token, it.userId),
        )
      }
  }

  fun signUpV2(
    name: String,
    email: String,
    password: String,
    consentChecked: Boolean,
    accountType: AccountType,
  ): Completable {
    // V2 sends accountType instead of the Tmx session id. The rest of the chain matches V1.
    return userRepository.signUpV2(
      name,
      email,
      password,
      consentChecked,
      accountType,
    )
      .doOnError { trackingDispatcher.trackEvent(SignUpErrorEvent) }
      .doOnSuccess {
        trackingDispatcher.trackEvent(
          SignUpCompletedEvent(
            it.userId,
            it.email,
            it.name,
            SignUpCompletedEvent.AuthType.Email,
          ),
        )
      }
      .flatMap {
        authenticationRepository.loginWithEmail(email, password)
      }.flatMap { response ->
        profileRepository.getPublicProfile(response.userId).flatMap {
          rxCompletable {
            streamClientIntegration.connectUser(
              it.id,
              it.name,
              it.image?.thumbnail,
            )
          }.andThen(Single.just(response))
        }
      }
      .flatMapCompletable { // auto-login
        loginUseCase.execute(
          LoginInfo(it.email, it.session.refreshToken.token, it.userId),
        )
      }
  }
}
