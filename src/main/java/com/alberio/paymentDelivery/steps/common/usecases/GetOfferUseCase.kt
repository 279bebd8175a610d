/*
 * Loads an offer and the shipment methods for its ad, then builds an Offer from both for the
 * logged-in user. The offer request comes first because its adId drives the shipment request. The
 * two results are paired and passed to OfferMapper together with the user id.
 */
package com.alberio.paymentDelivery.steps.common.usecases

import com.alberio.core.errors.exceptions.UserNotLoggedException
import com.alberio.core.rx.pairWith
import com.alberio.core.session.SessionRepository
import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.model.Offer
import com.alberio.paymentDelivery.model.ShipmentMethodMapper

import io.reactivex.rxjava3.core.Single

class GetOfferUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository,
    private val sessionRepository: SessionRepository,
    private val shipmentMethodMapper: ShipmentMethodMapper
) {

    operator fun invoke(offerId: String): Single<Offer> {
        // Without a user id no request is made, and the returned Single fails with
        // UserNotLoggedException when subscribed.
        return sessionRepository.userId?.let { userId ->
                paymentAndDeliveryRepository.getOffer(offerId).pairWith { offerHttpResponse ->
                    paymentAndDeliveryRepository.shipmentMethods(offerHttpResponse.adId).map {
                        shipmentMethodMapper.map(it)
                    }
                }.map { (offerHttpResponse, shipmentMethods) ->
                    OfferMapper.map(offerHttpResponse, userId, shipmentMethods)
                }
            }
            ?: Single.error(UserNotLoggedException)
    }
}
