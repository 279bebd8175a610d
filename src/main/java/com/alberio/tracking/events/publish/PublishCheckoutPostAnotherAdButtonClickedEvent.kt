/*
 * Tracking event that carries a category tree and a C2B flag.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

data class PublishCheckoutPostAnotherAdButtonClickedEvent(
    val categoryTree: TrackingEventCategoryTree,
    val isC2B: Boolean = false
) : TrackingEvent
