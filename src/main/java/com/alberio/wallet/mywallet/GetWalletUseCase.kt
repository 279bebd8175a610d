/*
 * Fetches the logged-in user's wallet. The session status decides whether to load the wallet by
 * user id or to throw UserNotLoggedException. A 404 from the repository becomes a default wallet
 * instead of an error.
 */
package com.alberio.wallet.mywallet

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.data.WalletRepository

class GetWalletUseCase(
    private val walletRepository: WalletRepository,
    private val sessionRepository: SessionRepository
) : UseCase() {

    /**
     * Runs the session check and the wallet lookup inside the base UseCase's execute block.
     */
    suspend operator fun invoke() = execute {
        when (val session = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> session.userId.getWallet()
            // Throwing here means the repository is never called without a user id.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    // A missing wallet (404) is treated as an empty, not yet verified payer wallet
    private suspend fun String.getWallet() =
        try {
            walletRepository.getWallet(this)
        } catch (e: ApiClientError.ServerError) {
            // Any other server code, such as 500, is rethrown, and other ApiClientError kinds are
            // not caught here.
            if (e.errorCode == 404) Wallet(0f, Wallet.Role.Payer, Wallet.Kyc(Wallet.Kyc.Status.NotInitiated, null), null)
            else throw e
        }
}
