/*
 * Describes one recommended ad as deserialised by Gson, with each field bound to its JSON key. The
 * current price is required, while previousPrice may be null; the repository turns the two
 * booleans into a highlight type.
 */
package com.alberio.home.recommended

import com.google.gson.annotations.SerializedName
import com.alberio.ad.dto.info.Attribute

data class RecommendedAdItemResponse(
    @SerializedName("id") val id: String,
    @SerializedName("title") val title: String,
    @SerializedName("price") val price: RecommendedAdPriceResponse,
    @SerializedName("isHighlighted") val isHighlighted: Boolean,
    @SerializedName("isNew") val isNew: Boolean,
    @SerializedName("previousPrice") val previousPrice: RecommendedAdPriceResponse?,
    @SerializedName("attributes") val attributes: List<Attribute>
)
