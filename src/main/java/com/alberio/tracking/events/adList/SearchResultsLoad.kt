/*
 * Wraps search-result load data as an event, so two loads are equal exactly when their tracking
 * data is equal.
 */
package com.alberio.tracking.events.adList

import com.alberio.tracking.TrackingEvent

class SearchResultsLoad(
    val trackingData: SearchResultsLoadTrackingData,
) : TrackingEvent {
    override fun hashCode(): Int {
        return trackingData.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // An EmptySearchResultsLoad holding the same data is not equal, because the type check
        // fails first.
        if (other !is SearchResultsLoad) return false

        if (trackingData != other.trackingData) return false

        return true
    }

    override fun toString(): String {
        return "SearchResultsLoad(trackingData=$trackingData)"
    }
}
