/*
 * Turns session-status changes into a stream of private-profile results. Logged users trigger a
 * profile fetch on the IO scheduler, which is mapped to Success, and logged-out users get an
 * immediate UserNotLogged.
 */
package com.alberio.profile

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.schedulers.Schedulers

class GetPrivateProfileUseCase(
    private val sessionRepository: SessionRepository,
    private val profileRepository: ProfileRepository
) {
    operator fun invoke(): Flowable<GetPrivateProfileResponse> =
        sessionRepository.getUserLoggedStatusChanges().flatMap {
            // The emitted value is ignored and the status is reread on every change. Because
            // flatMap merges inner streams, overlapping profile loads can all emit, possibly out
            // of order.
            when (val sessionStatus = sessionRepository.getSessionStatus()) {
                is SessionStatus.Logged ->
                    profileRepository.getProfile(userId = sessionStatus.userId)
                        .subscribeOn(Schedulers.io())
                        .map { profileResponse ->
                            GetPrivateProfileResponse.Success(profileResponse.toPrivateProfile())
                        }

                SessionStatus.NotLogged ->
                    Flowable.just(GetPrivateProfileResponse.UserNotLogged)
            }
        }
}
