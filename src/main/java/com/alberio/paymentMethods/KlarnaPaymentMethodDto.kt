/*
 * Klarna option read from JSON by Gson; missing fields fall back to false and zero.
 */
package com.alberio.paymentMethods

import com.google.gson.annotations.SerializedName

data class KlarnaPaymentMethodDto(
    @SerializedName("isDefault")
    val isDefault: Boolean = false,
    @SerializedName("minPrice")
    val minPrice: Int = 0,
)
