/*
 * Requests a fresh two-factor verification code for whoever is currently logged in, reading the
 * user id from the session repository and handing it to the 2FA repository.
 */
package com.alberio.twoFactorAuthentication

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.domain.common.type.UserId

class SendNew2FACodeUseCase(
    private val repository: TwoFactorAuthenticationRepository,
    private val sessionRepository: SessionRepository
) {

    /**
     * Asks an API to make a new 2fa verification code for the user.
     *
     * @throws UserNotLoggedException when there is no logged-in user.
     */
    suspend operator fun invoke() {
        // The when covers both session states; a logged session's raw id is wrapped in UserId
        // before the call, and no request is made when nobody is logged in.
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> repository.sendNewCode(UserId(session.userId))
            is SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
