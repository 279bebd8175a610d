/*
 * Gson wrapper holding the optional discount object under the discount key, null by default.
 */
package com.alberio.paymentDelivery.promotions

import com.google.gson.annotations.SerializedName

data class DiscountsHttpResponse(
    @SerializedName("discount")
    val discount: DiscountHttpResponse? = null
)
