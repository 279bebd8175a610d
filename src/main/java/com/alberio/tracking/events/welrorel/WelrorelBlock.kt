/*
 * Tracking event whose only field is the blocked URL.
 */
package com.alberio.tracking.events.welrorel

import com.alberio.tracking.TrackingEvent

data class WelrorelBlock(val blockedUrl: String) : TrackingEvent
