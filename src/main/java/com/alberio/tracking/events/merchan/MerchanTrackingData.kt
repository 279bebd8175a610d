/*
 * Ad tracking payloads that share an ad id, kept private in the base and exposed again by each
 * subclass's own property.
 */
package com.alberio.tracking.events.merchan

sealed class MerchanTrackingData(private val adId: String) {
    data class AdView(val adId: String) : MerchanTrackingData(adId)

    data class AdAction(val adId: String) : MerchanTrackingData(adId)

    /**
     * recommendationSource stays null and priceIndicator UNDEFINED unless the caller supplies
     * them.
     */
    data class AdImpression(
        val adId: String,
        val listPosition: Int,
        val highlightType: HighlightType,
        val listType: ListType,
        val recommendationSource: String? = null,
        val priceIndicator: PriceIndicator = PriceIndicator.UNDEFINED
    ) : MerchanTrackingData(adId)

    data class AdCarfax(val adId: String, val price: Float?) : MerchanTrackingData(adId)
}
