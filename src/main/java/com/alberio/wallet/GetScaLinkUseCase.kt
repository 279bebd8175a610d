/*
 * Suspending fetch of the logged user's SCA link from the wallet repository.
 */
package com.alberio.wallet

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.wallet.data.WalletRepository

class GetScaLinkUseCase(
    private val sessionRepository: SessionRepository,
    private val walletRepository: WalletRepository
) {
    suspend operator fun invoke(): String? {
        return when (val session = sessionRepository.getSessionStatus()) {
            // With no session this throws UserNotLoggedException, so callers get a string only
            // when a user id exists.
            SessionStatus.NotLogged -> throw UserNotLoggedException
            is SessionStatus.Logged -> walletRepository.getScaLink(session.userId)
        }
    }
}
