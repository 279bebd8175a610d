/*
 * Carries recommendation metadata for a related-ad event; get renames fields for the data layer,
 * so recommendationId is sent as "id", adId as "queryparams_itemid" and listName as "listname".
 */
package com.alberio.segment.internal.related

import com.alberio.segment.internal.data.values.SegmentDataLayerValue

internal data class RelatedRecommendationTrackingData(
    private val recommendationId: String,
    private val adId: String,
    private val listName: String,
    private val recommendationType: String,
    private val type: String,
    private val source: String,
) : SegmentDataLayerValue {
    override fun get() = mapOf(
        "id" to recommendationId,
        "listname" to listName,
        "queryparams_itemid" to adId,
        "recommendationtype" to recommendationType,
        "source" to source,
        "type" to type,
    )
}
