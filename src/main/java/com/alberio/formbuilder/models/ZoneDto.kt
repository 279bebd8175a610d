/*
 * Gson-mapped zone record that carries the zone's identifier and its name.
 */
package com.alberio.formbuilder.models

import com.google.gson.annotations.SerializedName

data class ZoneDto(
    @SerializedName("id") val id: String,
    @SerializedName("name") val name: String,
)
