/*
 * Holds shop fields read by Gson, with the key "nombre" filling name; keys missing from the JSON
 * keep the null or false defaults.
 */
package com.alberio.ad

import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("storeId") private val storeId: String? = null,
    @SerializedName("hasShopProfile") private val hasShopProfile: Boolean = false,
    @SerializedName("nombre") private val name: String? = null
)
