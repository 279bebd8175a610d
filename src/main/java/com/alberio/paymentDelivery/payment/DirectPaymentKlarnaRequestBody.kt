/*
 * Klarna direct-payment body, whose only JSON content is the delivery address under
 * deliveryAddress.
 */
package com.alberio.paymentDelivery.payment

import com.google.gson.annotations.SerializedName
import com.alberio.paymentDelivery.shipping.DeliveryAddressDtoV2

data class DirectPaymentKlarnaRequestBody(
    @SerializedName("deliveryAddress")
    val deliveryAddress: DeliveryAddressDtoV2
)
