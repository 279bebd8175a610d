/*
 * Event bundling a list of merchandising tracking entries with an optional source ad id and a
 * vertical, with hand-written equality, hash and text form over all three.
 */
package com.alberio.tracking.events.adList

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.merchan.MerchanTrackingData

class SearchResultsAdImpressionsEvent(
    val merchanTrackingData: List<MerchanTrackingData>,
    val sourceAdId: String? = null,
    val vertical: Vertical,
) : TrackingEvent {
    override fun hashCode(): Int {
        var result = merchanTrackingData.hashCode()
        // Kotlin's hashCode on a nullable value gives 0 for null, so a missing sourceAdId still
        // folds into the hash without throwing.
        result = 31 * result + sourceAdId.hashCode()
        result = 31 * result + vertical.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is SearchResultsAdImpressionsEvent) return false

        // List equality compares elements in order, so the same entries in a different order make
        // the events unequal.
        if (merchanTrackingData != other.merchanTrackingData) return false
        if (sourceAdId != other.sourceAdId) return false
        if (vertical != other.vertical) return false

        return true
    }

    override fun toString(): String {
        return "SearchResultsAdImpressionsEvent(" +
            "merchanTrackingData=$merchanTrackingData, " +
            "sourceAdId=$sourceAdId, " +
            "vertical=$vertical" +
            ")"
    }
}
