/*
 * Tracking event that holds one private category identifier string.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class PublishAdValidationErrorEvent(
    private val categoryId: String
) : TrackingEvent
