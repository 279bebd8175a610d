/*
 * Same fields as RelatedAdClicked plus an origin; the four overridden values are passed unchanged
 * to RelatedAdEvent.
 */
package com.alberio.tracking.events.related

data class RelatedAdClickedV2(
    val adId: String,
    val position: Int,
    val recommendationSource: String,
    val origin: String,
    override val sourceAdId: String,
    override val source: String,
    override val listName: String,
    override val recommendationId: String
) : RelatedAdEvent(sourceAdId, source, listName, recommendationId)
