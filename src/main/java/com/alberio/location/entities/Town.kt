/*
 * Gson maps the JSON keys "IdLoc" and "Localidad" onto id and name.
 */
package com.alberio.location.entities

import com.google.gson.annotations.SerializedName

data class Town(
    @SerializedName("IdLoc")
    val id: String,
    @SerializedName("Localidad")
    val name: String
)
