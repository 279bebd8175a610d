/*
 * Tracking event holding only a screen context; data-class equality compares instances by that
 * context.
 */
package com.alberio.tracking.events.common

import com.alberio.core.screenContext.TrackingScreenContext
import com.alberio.tracking.TrackingEvent

data class PublishAdFloatingButtonClickTrackingEvent(
    val trackingScreenContext: TrackingScreenContext
) : TrackingEvent
