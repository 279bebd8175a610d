/*
 * Fetches the MS refresh token for the current session by passing the stored user token to
 * UserRepository.
 */
package com.alberio.user

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository

import io.reactivex.rxjava3.core.Single

class GetMSRefreshTokenUseCase(
    private val sessionRepository: SessionRepository,
    private val userRepository: UserRepository
) {
    operator fun invoke(): Single<String> {
        // With no stored token, the user repository is never called and the Single fails with
        // UserNotLoggedException.
        return sessionRepository.getUserToken()
            ?.let { userRepository.getMSRefreshToken(it) }
            ?: Single.error(UserNotLoggedException)
    }
}
