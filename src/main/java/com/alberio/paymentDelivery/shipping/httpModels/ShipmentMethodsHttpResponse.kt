/*
 * Gson wrapper for the "shipmentMethods" array, each element a ShipmentMethodHttpResponse.
 */
package com.alberio.paymentDelivery.shipping.httpModels

import com.google.gson.annotations.SerializedName

data class ShipmentMethodsHttpResponse(
  @field:SerializedName("shipmentMethods")
  val shipmentMethods: List<ShipmentMethodHttpResponse>
)
