/*
 * Decides whether a contact action may go ahead by checking login, a verified email and the phone
 * verification requirement, each as a Single<Boolean>. True means proceed; false means the user
 * was sent to the login launcher or a verification prompt instead. Each prompt is a Completable
 * that calls the Navigator on the Android main thread when subscribed, then becomes false through
 * toSingleDefault. The email and phone checks take a SessionStatus.Logged, so they fit after a
 * login check has succeeded. Only the phone check ends with onErrorReturnItem(true); the other two
 * do not replace errors.
 */
package com.alberio.domain.contact

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.rx.logUnexpectedErrorsInTimber
import com.alberio.core.rx.mapError
import com.alberio.core.session.SessionStatus
import com.alberio.domain.contact.data.ContactOrigin
import com.alberio.navigation.AfterLoginAction
import com.alberio.navigation.Navigator
import com.alberio.navigation.phoneVerification.PhoneVerificationReason
import com.alberio.profile.ProfileRepository
import com.alberio.profile.UserVerificationResponse
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Single

class ContactVerificationMethodsUseCase(
    private val navigator: Navigator,
    private val profileRepository: ProfileRepository
) {
    /**
     * A Logged session yields true with no navigation. NotLogged opens the login launcher through
     * the navigator argument, not the constructor field, passing afterLoginTask, and yields false
     * once that call finishes.
     */
    internal fun checkIfLoggedIn(
        sessionStatus: SessionStatus,
        navigator: Navigator,
        navigationAwareComponent: NavigationAwareComponent,
        afterLoginTask: AfterLoginAction
    ): Single<Boolean> =
        when (sessionStatus) {
            is SessionStatus.Logged -> {
                Single.just(true)
            }

            is SessionStatus.NotLogged -> {
                navigateToLoginSignUpLauncher(
                    navigator,
                    navigationAwareComponent,
                    afterLoginAction = afterLoginTask
                ).toSingleDefault(false)
            }
        }
            .logUnexpectedErrorsInTimber()

    /**
     * Uses only the first profile emission; firstOrError fails if the stream completes without
     * one. A verified email yields true; otherwise the verify-email popup is shown and the result
     * is false.
     */
    internal fun checkVerifiedEmailRequirement(
        sessionStatus: SessionStatus.Logged,
        navigationAwareComponent: NavigationAwareComponent
    ) =
        profileRepository.getProfile(userId = sessionStatus.userId)
            .firstOrError()
            .flatMap { profile ->
                if (profile.isEmailVerified) {
                    Single.just(true)
                } else {
                    navigateToVerifyEmailDialog(navigationAwareComponent)
                        .toSingleDefault(false)
                }
            }
            .logUnexpectedErrorsInTimber()

    /**
     * Only a MANDATORY answer for this origin's channel value blocks, by showing phone
     * verification and yielding false; any other answer yields true.
     */
    internal fun checkVerifiedPhoneRequirement(
        sessionStatus: SessionStatus.Logged,
        navigationAwareComponent: NavigationAwareComponent,
        origin: ContactOrigin,
        adId: String = ""
    ) =
        profileRepository.needPhoneVerificationToContact(
            userId = sessionStatus.userId,
            contactChannelType = origin.value
        )
            .flatMap { phoneResponse ->
                when (phoneResponse) {
                    UserVerificationResponse.PhoneRequiredValue.MANDATORY -> {
                        navigateToVerifyPhoneDialog(navigationAwareComponent)
                            .toSingleDefault(false)
                    }

                    else -> {
                        Single.just(true)
                    }
                }
            }
            .mapError { error ->
                GetVerificationRequirementException(error)
            }
            .logUnexpectedErrorsInTimber()
            .onErrorReturnItem(true)

    /**
     * Deferred: nothing navigates until subscription, and the call then runs on the main thread.
     */
    private fun navigateToLoginSignUpLauncher(
        navigator: Navigator,
        navigationAwareComponent: NavigationAwareComponent,
        afterLoginAction: AfterLoginAction
    ): Completable =
        Completable.fromAction {
            navigator.navigateToLoginLauncher(
                navigationAwareComponent,
                afterLoginAction
            )
        }
            .subscribeOn(AndroidSchedulers.mainThread())

    private fun navigateToVerifyEmailDialog(
        navigationAwareComponent: NavigationAwareComponent
    ): Completable =
        Completable.fromAction {
            navigator.navigateToVerifyEmailPopUp(navigationAwareComponent)
        }
            .subscribeOn(AndroidSchedulers.mainThread())

    private fun navigateToVerifyPhoneDialog(
        navigationAwareComponent: NavigationAwareComponent
    ): Completable =
        Completable.fromAction {
            navigator.navigateToPhoneVerification(navigationAwareComponent, PhoneVerificationReason.CONTACT )
        }
            .subscribeOn(AndroidSchedulers.mainThread())
}
