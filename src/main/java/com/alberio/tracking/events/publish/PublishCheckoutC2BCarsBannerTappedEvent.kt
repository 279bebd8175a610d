/*
 * Tracking event whose only data is a category tree, compared by value as a data class.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.events.TrackingEventCategoryTree

data class PublishCheckoutC2BCarsBannerTappedEvent(
    val categoryTree: TrackingEventCategoryTree
) : TrackingEvent
