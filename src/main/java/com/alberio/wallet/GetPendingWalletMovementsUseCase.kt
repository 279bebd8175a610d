/*
 * Suspending lookup of the incoming money from ongoing orders for the logged user.
 */
package com.alberio.wallet

import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.experiments.featureFlags.DisableWalletMovementsFeatureFlag
import com.alberio.wallet.data.OngoingOrdersRepository

class GetPendingWalletMovementsUseCase(
    private val sessionRepository: SessionRepository,
    private val ongoingOrdersRepository: OngoingOrdersRepository,
    private val disableWalletMovementsFeatureFlag: DisableWalletMovementsFeatureFlag
) {
    suspend operator fun invoke(): Float? {
        // When the flag is enabled, the call returns null before the session is checked.
        if (disableWalletMovementsFeatureFlag.isEnabled()) return null

        return when (val session = sessionRepository.getSessionStatus()) {
            // A user who is not logged in gets an IllegalStateException, not a null result.
            SessionStatus.NotLogged -> throw IllegalStateException("User is not logged")
            is SessionStatus.Logged -> {
                ongoingOrdersRepository.getIncomingMoney(session.userId)
            }
        }
    }
}
