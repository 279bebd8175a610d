/*
 * Preauthorize body; Gson sends paymentMethodId under that same key.
 */
package com.alberio.paymentDelivery.payment

import com.google.gson.annotations.SerializedName

public data class PreauthorizeRequestBody(
    @SerializedName("paymentMethodId") val paymentMethodId: String
)
