/*
 * Fetches the logged-in user's buy and sell offers as one MyOffers value, run through the UseCase
 * execute wrapper. invoke takes the user id from the session status, then getOffers queries both
 * lists in parallel and sorts each by update time.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.offer.model.MyOffers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetOffersUseCase(
    private val sessionRepository: SessionRepository,
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) : UseCase() {
    suspend operator fun invoke(): MyOffers {
        return execute {
            val sessionStatus = sessionRepository.getSessionStatus()
            val userId = when (sessionStatus) {
                is SessionStatus.Logged -> sessionStatus.userId
                // A session with no logged user stops here with UserNotLoggedException, so neither
                // repository list is requested.
                SessionStatus.NotLogged -> throw UserNotLoggedException
            }
            return@execute getOffers(userId)
        }
    }

    // Loads buy and sell offers concurrently, each sorted newest first.
    private suspend fun getOffers(userId: String) = coroutineScope {
        val buys =
            async {
                paymentAndDeliveryRepository.getBuyOffers(userId)
                    .sortedByDescending { it.offer.updatedAt }
            }
        val sells =
            async {
                paymentAndDeliveryRepository.getSellOffers(userId)
                    .sortedByDescending { it.offer.updatedAt }
            }
        // Within coroutineScope, a failure in either fetch cancels the other and is rethrown, so
        // MyOffers is built only when both lists arrive.
        MyOffers(
            buys = buys.await(),
            sells = sells.await()
        )
    }
}
