/*
 * Suspending fetch of the logged user's wallet movements for one filter value, returning an empty
 * list while the disabling feature flag is enabled.
 */
package com.alberio.wallet

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.experiments.featureFlags.DisableWalletMovementsFeatureFlag
import com.alberio.wallet.data.MovementFilterValue
import com.alberio.wallet.data.WalletMovement
import com.alberio.wallet.data.WalletRepository

class GetWalletMovementsUseCase(
    private val sessionRepository: SessionRepository,
    private val walletRepository: WalletRepository,
    private val disableWalletMovementsFeatureFlag: DisableWalletMovementsFeatureFlag
) {
    suspend operator fun invoke(filterValue: MovementFilterValue): List<WalletMovement> {
        // This check comes first, so with the flag on even a caller who is not logged in gets an
        // empty list instead of an exception.
        if (disableWalletMovementsFeatureFlag.isEnabled()) return emptyList()

        return when (val session = sessionRepository.getSessionStatus()) {
            SessionStatus.NotLogged -> throw IllegalStateException("User is not logged")
            is SessionStatus.Logged -> {
                walletRepository.getMovements(session.userId, filterValue)
            }
        }
    }
}
