/*
 * Gson model of a shop; every parameter has a default, so missing keys keep them.
 */
package com.alberio.adList.responses.ad.info

import com.google.gson.annotations.SerializedName

data class ShopApiResponse(
    @SerializedName("storeId") val storeId: String? = null,
    @SerializedName("hasShopProfile") val hasShopProfile: Boolean = false,
    @SerializedName("nombre") val name: String? = null,
)
