/*
 * Gson-mapped vehicle model entry that pairs a form value with its text.
 */
package com.alberio.formbuilder.models

import com.google.gson.annotations.SerializedName

data class VehicleModelDTO(
    @SerializedName("value")
    val value: String,
    @SerializedName("text")
    val text: String,
)
