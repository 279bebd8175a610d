/*
 * Finds, among the offer's available shipment methods, the one whose id's shipmentName equals
 * selectedShipmentMethodId, returning null when offer detail, the method list or a match is
 * absent.
 */
package com.alberio.paymentDelivery.steps.offerDetail.viewmodel

import com.alberio.paymentDelivery.model.ShipmentMethod
import com.alberio.paymentDelivery.steps.offerDetail.OfferDetailPresenterState

internal fun OfferDetailPresenterState.getSelectedShipmentMethod(): ShipmentMethod? {
    val offerDetail = offerDetail ?: return null
    val availableShipmentMethods = offerDetail
        .availableShipmentMethods
        ?.shipmentMethods
        ?: return null

    return availableShipmentMethods.find { it.id.shipmentName == selectedShipmentMethodId }
}
