/*
 * Tracking event that pairs a category tree with a list of form error strings.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

data class PublishAdFormErrorEvent(
    val categoryTree: TrackingEventCategoryTree,
    val formErrors: List<String>
) : TrackingEvent
