/*
 * Tracking event holding an experiment name and the variation name viewed.
 */
package com.alberio.tracking.events.experiments

import com.alberio.tracking.TrackingEvent

data class ExperimentViewedEvent(
    val experimentName: String,
    val variationName: String,
) : TrackingEvent
