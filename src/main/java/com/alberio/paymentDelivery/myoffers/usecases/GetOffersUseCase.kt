/*
 * Loads the current user's buy and sell offers, each list newest first by the offer's update time.
 * A session check picks the path: a logged-in user's id drives two parallel repository fetches,
 * and a logged-out session throws.
 */
package com.alberio.paymentDelivery.myoffers.usecases

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.core.session.SessionStatus
import com.alberio.core.usecase.UseCase
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.myoffers.models.MyOffers
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope

class GetOffersUseCase(
    private val sessionRepository: SessionRepository,
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
) : UseCase() {

    /**
     * coroutineScope runs both fetches at once and returns only when both finish; if one fails,
     * the other is cancelled and the error propagates.
     */
    private suspend fun getOffers(userId: String): MyOffers = coroutineScope {
        val buys = async {
            paymentAndDeliveryRepository.getBuyOffers(userId)
                .sortedByDescending { detailedOffer -> detailedOffer.offer.updatedAt }
        }
        val sells = async {
            paymentAndDeliveryRepository.getSellOffers(userId)
                .sortedByDescending { detailedOffer -> detailedOffer.offer.updatedAt }
        }
        // Awaiting buys first costs nothing, since sells is already running.
        MyOffers(buys.await(), sells.await())
    }

    suspend operator fun invoke(): MyOffers = execute {
        when (val sessionStatus = sessionRepository.getSessionStatus()) {
            is SessionStatus.Logged -> getOffers(sessionStatus.userId)
            // A logged-out session never reaches the repository.
            SessionStatus.NotLogged -> throw UserNotLoggedException
        }
    }
}
