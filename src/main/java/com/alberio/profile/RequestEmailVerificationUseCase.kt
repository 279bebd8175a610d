/*
 * Asks the server to send a verification email to the current session's user. The session is read
 * when invoke is called. Without a session, invoke returns a failing Completable with
 * UserNotLoggedException instead of throwing.
 */
package com.alberio.profile

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus

import io.reactivex.rxjava3.core.Completable

class RequestEmailVerificationUseCase(
    private val profileRepository: ProfileRepository,
    private val sessionRepository: SessionRepository,
) {

    operator fun invoke(): Completable {
        return when (val status = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> profileRepository.requestEmailVerification(status.userId)
            SessionStatus.NotLogged -> Completable.error(UserNotLoggedException)
        }
    }
}
