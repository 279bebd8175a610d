/*
 * Wraps the province of an extra location, read from the "province" key.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

data class ExtraLocation(
    @SerializedName("province")
    val province: ExtraLocationProvince
)
