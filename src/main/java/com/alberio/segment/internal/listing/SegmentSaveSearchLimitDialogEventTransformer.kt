/*
 * Maps the two actions on the saved-search limit dialog to Segment events with no extra values.
 * Managing alerts becomes AlertsLimitDialogManageAlertClicked, and closing the dialog becomes
 * AlertsLimitDialogContinueButtonClicked.
 */
package com.alberio.segment.internal.listing

import com.alberio.segment.internal.ad.dataLayer
import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.savedSearch.SaveSearchLimitDialogEvent

internal object SegmentSaveSearchLimitDialogEventTransformer {
    fun transform(saveSearchLimitDialogEvent: SaveSearchLimitDialogEvent): SegmentEvent {
        // This when has no else branch and covers both dialog event subtypes, each delegating to a
        // private builder that pairs an id with a bare dataLayer().
        return when (saveSearchLimitDialogEvent) {
            is SaveSearchLimitDialogEvent.ManageAlertsClicked ->
                transformManageAlertsClicked()

            is SaveSearchLimitDialogEvent.CloseClicked ->
                transformCloseClicked()
        }
    }

    private fun transformManageAlertsClicked(): SegmentEvent {
        return SegmentEvent(SegmentEventId.AlertsLimitDialogManageAlertClicked, dataLayer())
    }

    private fun transformCloseClicked(): SegmentEvent {
        return SegmentEvent(SegmentEventId.AlertsLimitDialogContinueButtonClicked, dataLayer())
    }
}
