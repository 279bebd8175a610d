/*
 * Builds the list of shipment methods shown for an ad, choosing the buyer or seller side, keeping
 * only available methods, sorting them by price and marking the one that matches the last stored
 * selection. Each call makes two repository calls in order. The first fetches the methods. The
 * second reads the name of the last selected method.
 */
package com.alberio.paymentDelivery.shipping

import com.alberio.paymentDelivery.PaymentAndDeliveryRepository
import com.alberio.paymentDelivery.shipping.model.AvailableShipmentMethods
import com.alberio.paymentDelivery.shipping.model.ShipmentMethod
import com.alberio.paymentDelivery.shipping.model.ShipmentMethodId

class GetShipmentMethodUseCase(
    private val paymentAndDeliveryRepository: PaymentAndDeliveryRepository
) {
    suspend operator fun invoke(
        adId: String,
        isBuyer: Boolean,
        partnerSelectedShipmentMethodId: ShipmentMethodId? = null
    ): AvailableShipmentMethods {
        val availableShipmentMethods =
            getShipmentMethods(
                isBuyer = isBuyer,
                adId = adId,
                partnerSelectedShipmentMethodId = partnerSelectedShipmentMethodId
            )
        val lastShipmentMethodName: String? =
            paymentAndDeliveryRepository.getLastSelectedShipmentMethod()
        // The match is by shipmentName only and runs against the already filtered list. So a
        // remembered method that is no longer available gives null. If several methods share the
        // name, the first in repository order wins.
        val lastShipmentMethodId: ShipmentMethodId? =
            availableShipmentMethods.find { it.id.shipmentName == lastShipmentMethodName }?.id

        return AvailableShipmentMethods(
            shipmentMethods = availableShipmentMethods.sortedBy { it.price },
            lastShipmentMethodId = lastShipmentMethodId
        )
    }

    private suspend fun getShipmentMethods(
        isBuyer: Boolean,
        adId: String,
        partnerSelectedShipmentMethodId: ShipmentMethodId?
    ): List<ShipmentMethod> {
        // Filtering happens here, so unavailable methods reach neither the sorted result nor the
        // last-selection match.
        return if (isBuyer) {
            paymentAndDeliveryRepository.buyerShipmentMethods(adId, partnerSelectedShipmentMethodId)
        } else {
            paymentAndDeliveryRepository.sellerShipmentMethods(adId, partnerSelectedShipmentMethodId)
        }.filter { it.isAvailable }
    }
}
