/*
 * Maps the four draft tracking events (saved, unsaved, used, not used) to Segment events. Three
 * separate when expressions choose the id, the data layer and the version, and transform combines
 * their results. Every variant carries the numeric category id, the category tree and a compact
 * summary of the draft's fields built by format. Only saved and used drafts also record the hit
 * origin.
 */
package com.alberio.segment.internal.pta

import com.alberio.segment.internal.ad.*
import com.alberio.segment.internal.data.SegmentDataLayerKey
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.segment.internal.data.values.SegmentCommonDataLayerValues
import com.alberio.segment.internal.data.values.SegmentDataLayerValue
import com.alberio.tracking.events.publish.PTADraftEvent
import com.alberio.tracking.events.publish.PTADraftNotUsedEvent
import com.alberio.tracking.events.publish.PTADraftSavedEvent
import com.alberio.tracking.events.publish.PTADraftUnsavedEvent
import com.alberio.tracking.events.publish.PTADraftUsedEvent

internal object PTADraftEventTransformer {

    private const val KEY_VALUE_SEPARATOR = ":"
    /**
     * Joins the key:flag items. Keys containing it are dropped beforehand, so the output can be
     * split on it without ambiguity.
     */
    private const val ITEM_SEPARATOR = "_"

    /**
     * Each when in this object has no else branch, so PTADraftEvent must be a sealed type. Adding
     * a subtype stops compilation until getId, getValues and getVersion all handle it.
     */
    private fun getId(trackingEvent: PTADraftEvent): SegmentEventId {
        return when (trackingEvent) {
            is PTADraftSavedEvent -> SegmentEventId.PTADraftSaved
            is PTADraftUnsavedEvent -> SegmentEventId.PTADraftUnsaved
            is PTADraftUsedEvent -> SegmentEventId.PTADraftUsed
            is PTADraftNotUsedEvent -> SegmentEventId.PTADraftNotUsed
        }
    }

    private fun getValues(trackingEvent: PTADraftEvent): Map<SegmentDataLayerKey, SegmentDataLayerValue> {
        // The unsaved and not-used cases share one branch, so trackingEvent is not narrowed there.
        // This means categoryId, categoryTree and hit must be members of PTADraftEvent itself.
        return when (trackingEvent) {
            is PTADraftSavedEvent -> SegmentCommonDataLayerValues.add(
                dataLayer()
                    .adCategoryId(trackingEvent.categoryId.toIntOrNull())
                    .addCategories(trackingEvent.categoryTree)
                    .hitInformation(format(trackingEvent.hit))
                    .hitOrigin(trackingEvent.hitOrigin.label)
            )

            is PTADraftUsedEvent -> SegmentCommonDataLayerValues.add(
                dataLayer()
                    .adCategoryId(trackingEvent.categoryId.toIntOrNull())
                    .addCategories(trackingEvent.categoryTree)
                    .hitInformation(format(trackingEvent.hit))
                    .hitOrigin(trackingEvent.hitOrigin.label)
            )

            is PTADraftUnsavedEvent,
            is PTADraftNotUsedEvent ->
                SegmentCommonDataLayerValues.add(
                    dataLayer()
                        .adCategoryId(trackingEvent.categoryId.toIntOrNull())
                        .addCategories(trackingEvent.categoryTree)
                        .hitInformation(format(trackingEvent.hit))
                )
        }
    }

    private fun getVersion(trackingEvent: PTADraftEvent): Int {
        return when (trackingEvent) {
            is PTADraftSavedEvent -> 3
            is PTADraftUsedEvent -> 2
            is PTADraftUnsavedEvent,
            is PTADraftNotUsedEvent -> 1
        }
    }

    fun transform(trackingEvent: PTADraftEvent): SegmentEvent {
        return SegmentEvent(
            id = getId(trackingEvent),
            version = getVersion(trackingEvent),
            values = getValues(trackingEvent)
        )
    }

    // Turns each field into "key:filled" (true when the field has a value), skipping keys with the separator
    private fun format(hit: Map<String, String>): String {
        // Example: {title=Bike, images=[], geolocation={}, price_min=5} gives
        // "title:true_images:false_geolocation:false". price_min is dropped, and the items follow
        // the map's iteration order. An empty map yields an empty string.
        return hit
            .filterNot { it.key.contains(ITEM_SEPARATOR) }
            .map {
                // images and geolocation count as filled unless their value is exactly "[]" or
                // "{}", so an empty string for either still yields true. All other keys count as
                // filled only when their value is non-empty.
                when (it.key) {
                    "images" -> "${it.key}$KEY_VALUE_SEPARATOR${it.value != "[]"}"
                    "geolocation" -> "${it.key}$KEY_VALUE_SEPARATOR${it.value != "{}"}"
                    else -> "${it.key}$KEY_VALUE_SEPARATOR${it.value.isNotEmpty()}"
                }
            }
            .joinToString(ITEM_SEPARATOR)
    }
}
