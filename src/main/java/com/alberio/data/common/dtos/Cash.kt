/*
 * Gson model of a cash price with its label, tax flag and optional amount.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Cash(
    @SerializedName("includeTaxes")
    var includeTaxes: Boolean,
    @SerializedName("label")
    var label: String,
    @SerializedName("value")
    var value: Int?
)
