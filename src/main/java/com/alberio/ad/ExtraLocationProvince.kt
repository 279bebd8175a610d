/*
 * Holds a province's id and name, both kept as strings by Gson.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

data class ExtraLocationProvince(
    @SerializedName("id")
    val id: String,
    @SerializedName("name")
    val name: String
)
