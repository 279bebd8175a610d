/*
 * Shop details mapped by Gson from the annotated JSON keys. All parameters have defaults, so a
 * no-argument constructor exists and absent keys keep them. Only hasShopProfile, logoUrl, name and
 * storeId are readable outside the class.
 */
package com.alberio.ad.dto

import com.google.gson.annotations.SerializedName

data class Shop(
    @SerializedName("address")
    private val address: String? = null,
    @SerializedName("description")
    private val description: String? = null,
    @SerializedName("hasShopProfile")
    val hasShopProfile: Boolean = false,
    @SerializedName("locality")
    private val locality: String? = null,
    @SerializedName("logoUrl")
    val logoUrl: String? = null,
    @SerializedName("name")
    val name: String? = null,
    @SerializedName("province")
    private val province: String? = null,
    @SerializedName("storeId")
    val storeId: String? = null,
    @SerializedName("url")
    private val url: String? = null,
    @SerializedName("zipcode")
    private val zipcode: String? = null
)
