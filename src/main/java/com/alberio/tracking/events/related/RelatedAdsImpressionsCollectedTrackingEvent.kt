/*
 * Related-ad TrackingEvent bundling a list of collected ad impressions with the four shared fields
 * it overrides and hands to RelatedAdEvent; data-class equality compares the list element by
 * element.
 */
package com.alberio.tracking.events.related

import com.alberio.tracking.events.merchan.MerchanTrackingData

data class RelatedAdsImpressionsCollectedTrackingEvent(
    val impressions: List<MerchanTrackingData.AdImpression>,
    override val sourceAdId: String,
    override val source: String,
    override val listName: String,
    override val recommendationId: String
) : RelatedAdEvent(sourceAdId, source, listName, recommendationId)
