/*
 * Tracking event that holds one private field name string.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class InvalidPublishField(
    private val field: String,
) : TrackingEvent
