/*
 * Defines a tracking event that carries only an ad's id.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

@Deprecated("Not used anywhere")
data class AdWithoutAdvertisingEvent(
    val adId: String
) : TrackingEvent
