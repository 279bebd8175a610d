/*
 * Payload-free singleton TrackingEvent, so every use shares one instance.
 */
package com.alberio.tracking.events.maintenance

import com.alberio.tracking.TrackingEvent

object ServerMaintenanceModeEvent : TrackingEvent
