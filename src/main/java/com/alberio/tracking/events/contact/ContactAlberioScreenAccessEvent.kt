/*
 * Singleton tracking event with no data, so every use shares one instance.
 */
package com.alberio.tracking.events.contact

import com.alberio.tracking.TrackingEvent

object ContactAlberioScreenAccessEvent : TrackingEvent
