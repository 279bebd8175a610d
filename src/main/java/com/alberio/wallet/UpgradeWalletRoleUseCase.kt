package com.alberio.wallet

import com.alberio.apiClient.data.ApiClientError
import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.wallet.data.Wallet
import com.alberio.wallet.data.WalletRepository

class UpgradeWalletRoleUseCase(
    private val walletRepository: WalletRepository,
    private val sessionRepository: SessionRepository
) {
    suspend operator fun invoke(role: Wallet.Role, name: String, lastName: String, birthdate: String?, nationality: String?) {
        // Only a logged session supplies the userId; without one the call fails before any wallet
        // request.
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> invoke(sessionStatus.userId, role, name, lastName, birthdate, nationality)
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }

    /**
     * The defaults apply only when the caller omits the arguments; an explicit null for birthdate
     * or nationality makes creating or upgrading throw.
     */
    suspend operator fun invoke(
        userId: String,
        targetRole: Wallet.Role,
        name: String,
        lastName: String,
        birthdate: String? = "1990-01-01",
        nationality: String? = "ES"
    ) {
        // First read current role; if it is already high enough do nothing, if there is no wallet create one
        val currentRole = kotlin.runCatching {
            walletRepository.getWallet(userId).role
        }.onFailure {
            // Check if it is a 404
            if (it !is ApiClientError.ServerError || it.errorCode != 404) {
                // Re throw other exceptions
                throw it
            }
        }.getOrNull()

        val hasEnoughDataToCreateOrUpdate = birthdate != null && nationality != null

        if (currentRole == null) {
            if (hasEnoughDataToCreateOrUpdate) {
                // Create a wallet with the specified target role
                walletRepository.createUser(
                    userId = userId,
                    birthday = birthdate ?: "1990-01-01",
                    nationality = nationality ?: "ES",
                    targetRole = targetRole,
                    name = name,
                    lastName = lastName
                )
            } else {
                throw DataMissingToCreateWalletUserException()
            }
        } else if (currentRole.level < targetRole.level) {
            if (hasEnoughDataToCreateOrUpdate) {
                // Set the role to the specified target role
                walletRepository.setRole(userId, targetRole, (birthdate ?: "1990-01-01"), nationality ?: "ES")
            } else {
                throw DataMissingToCreateWalletUserException()
            }
        }
        // else wallet already present with the same or a higher role, do nothing
    }
}
