/*
 * Tracking event that holds one private field identifier string.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

data class ClickInDisabledTextField(
    private val fieldId: String
) : TrackingEvent
