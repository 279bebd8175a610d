/*
 * Data-free singleton tracking event; equality is identity since only one instance exists.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

object OnExitPublishEvent : TrackingEvent
