/*
 * Carries the category tree, vertical and a free-form hit-information string for a predefined
 * message click, typed as a TrackingEvent.
 */
package com.alberio.tracking.events.contact

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.TrackingEventCategoryTree

data class PredefinedMessageClickedEvent(
    val categoryTree: TrackingEventCategoryTree,
    val vertical: Vertical,
    val hitInformation: String
) : TrackingEvent
