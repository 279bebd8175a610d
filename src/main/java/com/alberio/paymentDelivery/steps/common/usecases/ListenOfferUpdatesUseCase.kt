/*
 * Turns the repository's offer update stream into a Flowable of mapped offers for one offer id.
 * Updates for other offers are dropped. For each remaining update, the map step suspends to fetch
 * the ad's shipment methods, so updates are handled one after another. Each update is then mapped
 * with the logged-in user id.
 */
package com.alberio.paymentDelivery.steps.common.usecases

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.session.SessionRepository
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.ShipmentMethodMapper
import io.reactivex.rxjava3.core.Flowable
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.rx3.asFlowable
import kotlinx.coroutines.rx3.await

class ListenOfferUpdatesUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val shipmentMethodMapper: ShipmentMethodMapper
) {

    fun invoke(offerId: String): Flowable<Offer> {
        // This check runs when invoke is called, not on subscription, so a missing user id throws
        // UserNotLoggedException to the caller.
        val userLoggedId = sessionRepository.getUserId() ?: throw UserNotLoggedException

        return paymentAndDeliveryRepository
            .getOfferUpdates()
            .filter { offer -> offer.offerId == offerId }
            .map { offerResponse ->
                val shipmentMethods = paymentAndDeliveryRepository
                    .shipmentMethods(offerResponse.adId)
                    .await()
                    .let(shipmentMethodMapper::map)

                OfferMapper.map(offerResponse, userLoggedId, shipmentMethods = shipmentMethods)
            }
            .asFlowable()
    }
}
