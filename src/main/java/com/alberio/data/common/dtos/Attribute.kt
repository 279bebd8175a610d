/*
 * Gson model pairing an attribute's field description with its value.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("field")
    val field: Field,
    @SerializedName("value")
    val value: Value
)
