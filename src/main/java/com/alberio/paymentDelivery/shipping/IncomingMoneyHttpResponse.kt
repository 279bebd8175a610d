/*
 * Gson model of the incoming money response, reading the pendingMoney field under sales into
 * amount.
 */
package com.alberio.paymentDelivery.shipping

import com.google.gson.annotations.SerializedName

data class IncomingMoneyHttpResponse(
    @SerializedName("sales") val sales: Sales
) {
    data class Sales(
        @SerializedName("pendingMoney") val amount: Float
    )
}
