/*
 * Gson model of a province with JSON id and name strings.
 */
package com.alberio.adList.services

import com.google.gson.annotations.SerializedName

data class PendingAdProvince(
    @field:SerializedName("id") val id: String,
    @field:SerializedName("name") val name: String
)
