/*
 * Pairs one ad attribute's field with its value, both non-null by type.
 */
package com.alberio.ad.dto.info

import com.google.gson.annotations.SerializedName

data class Attribute(
    @SerializedName("field") val field: Field,
    @SerializedName("value") val value: Value
)
