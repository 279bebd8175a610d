/*
 * Wraps the list of shipment methods found under the JSON key shipmentMethods.
 */
package com.alberio.paymentDelivery.httpModels

import com.google.gson.annotations.SerializedName

data class ShipmentMethodsHttpResponse(
    @SerializedName("shipmentMethods") val shipmentMethods: List<ShipmentMethodHttpResponse>
)
