/*
 * Defines a single tracking event that carries no data.
 */
package com.alberio.tracking.events

import com.alberio.tracking.TrackingEvent

object AccessibilityEnabled : TrackingEvent
