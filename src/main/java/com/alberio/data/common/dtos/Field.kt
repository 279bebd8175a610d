/*
 * Gson model holding a field in both raw and formatted form.
 */
package com.alberio.data.common.dtos

import com.google.gson.annotations.SerializedName

data class Field(
    @SerializedName("formatted")
    val formatted: String,
    @SerializedName("raw")
    val raw: String
)
