/*
 * Gson model of a financed price: a label and an optional amount.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Financed(
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: Int?
)
