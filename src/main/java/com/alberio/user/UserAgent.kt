/*
 * Fronts password-change and consent operations. Each consent call first reads the session status,
 * so only a logged-in user id reaches UserConsentsRepository. Reads return an empty list when
 * nobody is logged in, while writes throw. Password-change requests go straight to UserRepository
 * and need no session.
 */
package com.alberio.user

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.user.data.UserConsent
import com.alberio.user.data.UserConsentRequest

import io.reactivex.rxjava3.core.Completable

class UserAgent(
    private val userRepository: UserRepository,
    private val sessionRepository: SessionRepository,
    private val userConsentsRepository: UserConsentsRepository
) {

    suspend fun getUserConsents(useCache: Boolean): List<UserConsent> {
        return when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                // useCache is passed through unchanged, and the repository chooses between disk
                // and network.
                userConsentsRepository.getUserConsents(sessionStatus.userId, useCache)
            }
            // A logged-out read makes no repository call at all.
            SessionStatus.NotLogged -> emptyList()
        }
    }

    fun requestPasswordChange(email: String): Completable {
        return userRepository.requestPasswordChange(email)
    }

    suspend fun updateUserConsents(userConsents: List<UserConsentRequest>) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> {
                userConsentsRepository.updateUserConsents(sessionStatus.userId, userConsents)
            }
            // Unlike reads, a logged-out update fails instead of being silently skipped.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
