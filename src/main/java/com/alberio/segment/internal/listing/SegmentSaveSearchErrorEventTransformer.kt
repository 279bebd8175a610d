/*
 * Converts a SaveSearchError into a SearchSavedError Segment event. The error subtype is mapped to
 * one of four fixed reason strings. The data layer combines the error's category tree with that
 * reason.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.addCategories
import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.ad.errorReason
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.savedSearch.SaveSearchError

internal object SegmentSaveSearchErrorEventTransformer {
    fun transform(saveSearchError: SaveSearchError): SegmentEvent {
        // This when has no else branch, so a new SaveSearchError subtype must get a reason here
        // before the code compiles. For example, a Duplicated error yields the reason
        // "Duplicated".
        val reason = when (saveSearchError) {
            is SaveSearchError.FiltersMissing ->
                SEGMENT_ERROR_REASON_FILTERS_MISSING

            is SaveSearchError.Duplicated ->
                SEGMENT_ERROR_REASON_DUPLICATED

            is SaveSearchError.Max ->
                SEGMENT_ERROR_REASON_MAX

            is SaveSearchError.Generic ->
                SEGMENT_ERROR_REASON_GENERIC
        }

        return SegmentEvent(
            id = SegmentEventId.SearchSavedError,
            values =
                dataLayer()
                    .addCategories(saveSearchError.categoryTree)
                    .errorReason(reason)
        )
    }
}

/**
 * These strings are what the errorReason step receives, so editing their text changes the reason
 * values written into the event.
 */
private const val SEGMENT_ERROR_REASON_FILTERS_MISSING = "Filters missing"
private const val SEGMENT_ERROR_REASON_DUPLICATED = "Duplicated"
private const val SEGMENT_ERROR_REASON_MAX = "Max"
private const val SEGMENT_ERROR_REASON_GENERIC = "Generic"
