/*
 * Confirms the logged user's email with the token of the verification link.
 */
package com.alberio.profileSettings

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.profile.ProfileRepository
import io.reactivex.rxjava3.core.Completable

class VerifyEmailUseCase(
    private val sessionRepository: SessionRepository,
    private val profileRepository: ProfileRepository,
) {
    operator fun invoke(token: String): Completable =
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> profileRepository.verifyEmail(session.userId, token)
            SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
        }
}
