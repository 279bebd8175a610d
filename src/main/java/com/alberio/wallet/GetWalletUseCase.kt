/*
 * Loads the logged user's wallet inside UseCase.execute and translates some server errors: a
 * provider-action error code becomes ScaRequiredException, and a 404 becomes a default
 * zero-balance payer wallet.
 */
package com.alberio.wallet

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.data.WalletRepository
import com.alberio.wallet.error.ScaRequiredException

class GetWalletUseCase(
    private val walletRepository: WalletRepository,
    private val sessionRepository: SessionRepository
) : UseCase() {
    suspend operator fun invoke(): Wallet = execute {
        when (val session = sessionRepository.getSessionStatus()) {
            // A session that is not logged in throws before any repository call.
            SessionStatus.NotLogged -> throw UserNotLoggedException
            is SessionStatus.Logged -> getWallet(session.userId)
        }
    }

    private suspend fun getWallet(userId: String): Wallet {
        @Suppress("TooGenericExceptionCaught")
        return try {
            walletRepository.getWallet(userId)
        } catch (walletException: Exception) {
            if (walletException is ApiClientError.ServerError) {
                // The action-code check runs before the status check, so a 404 that carries that
                // code still asks for SCA.
                val walletError = walletException.apiErrors.find {
                    it.code == KLARNA_ACTION_CODE
                }

                if (walletError != null) {
                    throw ScaRequiredException()
                }

                if (walletException.errorCode == HTTP_NOT_FOUND) {
                    // A 404 means no wallet yet: balance 0, the Payer role, KYC NotInitiated with
                    // no error message, and no blocked action code.
                    Wallet(
                        balance = 0f,
                        role = Wallet.Role.Payer,
                        kyc = Wallet.Kyc(Wallet.Kyc.Status.NotInitiated, errorMessage = null),
                        blockedActionCode = null
                    )
                } else {
                    throw walletException
                }
            } else {
                throw walletException
            }
        }
    }

    companion object {
        private const val HTTP_NOT_FOUND = 404

        private const val KLARNA_ACTION_CODE = "wallets.users.provider-action-required"
    }
}
