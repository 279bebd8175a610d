/*
 * Requests a wallet withdrawal to the given IBAN on behalf of the logged-in user, reading the
 * session first and passing that session's user id to the wallet repository.
 */
package com.alberio.wallet.mywallet

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.wallet.data.WalletRepository

class WithdrawWalletUseCase(
    private val sessionRepository: SessionRepository,
    private val walletRepository: WalletRepository
) {

    suspend operator fun invoke(iban: String) {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> withdraw(sessionStatus.userId, iban)
            // When logged out, no repository call is made and UserNotLoggedException propagates to
            // the caller.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    private suspend fun withdraw(userId: String, iban: String) {
        walletRepository.withdraw(userId, iban)
    }
}
