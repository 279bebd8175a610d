/*
 * Holds the ad fields that tracking events carry, with defaults for the optional ones. It also has
 * a helper that turns a formatted price string into an integer.
 */
package com.alberio.tracking.data

import com.alberio.tracking.events.TrackingEventCategoryTree

data class AdTrackingData(
    val adId: String,
    val adTitle: String,
    val vertical: String,
    val categoryTree: TrackingEventCategoryTree,
    val price: String?,
    val provinceName: String,
    val townName: String?,
    val adUrl: String? = null,
    val sellerType: TrackingSellerType = TrackingSellerType.PRIVATE,
    val adType: TrackingAdType = TrackingAdType.OFFER,
    val phoneNumber: String? = null,
    val sellerId: String? = null,
    val isTopOfTheDayAd: Boolean = false,
    val isHighlighted: Boolean = false,
    val isTopOfTheDayCategory: Boolean = false,
    val adPublicationDate: String? = null,
    val adDescription: String? = null,
    val packageWeight: String? = null,
    val urlp: String? = null,
    val kms: Int? = null,
    val year: Int? = null
) {
    companion object {
        /**
         * Builds a placeholder that carries only the id. Text fields become empty strings
         * (townName included), price and adUrl are null, and every other field keeps its default.
         */
        fun empty(adId: String) = AdTrackingData(
            adId = adId,
            adTitle = "",
            vertical = "",
            categoryTree = TrackingEventCategoryTree(),
            price = null,
            provinceName = "",
            townName = "",
            adUrl = null,
        )
    }
}

/**
 * Returns null for null or empty input. Otherwise it strips a trailing euro sign, trims, and
 * removes dots, so "1.250 €" becomes 1250. Any other leftover character, such as a decimal comma,
 * makes toInt throw NumberFormatException.
 */
fun String?.toParsedPriceInt() = if (this != null && !isEmpty()) {
    this
        .removeSuffix("€")
        .trim()
        .replace(".", "")
        .toInt()
} else {
    null
}
