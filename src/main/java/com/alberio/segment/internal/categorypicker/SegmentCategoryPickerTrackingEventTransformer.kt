/*
 * Maps category-picker tracking events to Segment events, returning null for anything that should
 * not be sent. An event not flagged forPublish is dropped before its type is checked. Of the rest,
 * only a category selected by searching and use of the search text box produce a Segment event.
 */
package com.alberio.segment.internal.categorypicker

import com.alberio.segment.internal.data.SegmentEvent
import com.alberio.segment.internal.data.SegmentEventId
import com.alberio.tracking.events.categoryPicker.BackPressedWhileSearching
import com.alberio.tracking.events.categoryPicker.CategorySelectedClicking
import com.alberio.tracking.events.categoryPicker.CategorySelectedSearching
import com.alberio.tracking.events.categoryPicker.IconCategoryPickerEvent
import com.alberio.tracking.events.categoryPicker.IconCategorySelectionClicked
import com.alberio.tracking.events.categoryPicker.SearchByTextBoxUsed
import com.alberio.tracking.events.categoryPicker.SearchClick

object SegmentCategoryPickerTrackingEventTransformer {
    fun transform(trackingEvent: IconCategoryPickerEvent): SegmentEvent? {
        if (!trackingEvent.forPublish) return null

        // This when is used as a value and has no else, so it must cover every subtype; adding a
        // new picker event fails to compile until it gets a branch here.
        return when (trackingEvent) {
            is CategorySelectedClicking,
            is IconCategorySelectionClicked,
            is BackPressedWhileSearching,
            is SearchClick -> null

            is CategorySelectedSearching -> SegmentEvent(id = SegmentEventId.PTACategorySelectedSearching)
            is SearchByTextBoxUsed -> SegmentEvent(id = SegmentEventId.PTACategorySearchBoxUsed)
        }
    }
}
