/*
 * Request body for setDefault, serialised by Gson as an isDefault flag.
 */
package com.alberio.paymentMethods

import com.google.gson.annotations.SerializedName

data class SetDefaultDto(
    @SerializedName("isDefault")
    private val isDefault: Boolean,
)
