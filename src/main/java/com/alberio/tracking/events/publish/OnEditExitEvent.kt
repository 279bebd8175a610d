/*
 * Singleton tracking event with no data; every use shares the one instance.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

object OnEditExitEvent : TrackingEvent
