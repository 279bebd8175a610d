/*
 * Related-ad TrackingEvent holding the list of viewed ad impressions plus the four shared fields
 * it overrides and forwards to RelatedAdEvent; equality compares the list element by element.
 */
package com.alberio.tracking.events.related

import com.alberio.tracking.events.merchan.MerchanTrackingData

data class RelatedAdsModuleViewedTrackingEvent(
    val elements: List<MerchanTrackingData.AdImpression>,
    override val sourceAdId: String,
    override val source: String,
    override val listName: String,
    override val recommendationId: String
) : RelatedAdEvent(sourceAdId, source, listName, recommendationId)
