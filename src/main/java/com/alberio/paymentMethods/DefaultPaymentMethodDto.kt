/*
 * Maps a JSON object carrying only a boolean isDefault flag.
 */
package com.alberio.paymentMethods

import com.google.gson.annotations.SerializedName

data class DefaultPaymentMethodDto(
    @SerializedName("isDefault") val isDefault: Boolean
)
