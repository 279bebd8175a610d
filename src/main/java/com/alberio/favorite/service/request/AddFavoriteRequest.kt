/*
 * Body for FavoriteService.addFavorite. With no @SerializedName, Gson would key it adId.
 */
package com.alberio.favorite.service.request

data class AddFavoriteRequest(
    val adId: String
)
