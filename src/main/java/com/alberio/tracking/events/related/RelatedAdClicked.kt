/*
 * Related-ad TrackingEvent that adds the clicked adId and position to the four shared fields,
 * which it overrides and forwards to RelatedAdEvent; recommendationSource may be omitted.
 */
package com.alberio.tracking.events.related

data class RelatedAdClicked(
    val adId: String,
    val position: Int,
    override val sourceAdId: String,
    override val source: String,
    override val listName: String,
    override val recommendationId: String,
    val recommendationSource: String = ""
) : RelatedAdEvent(sourceAdId, source, listName, recommendationId)
