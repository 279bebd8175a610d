/*
 * Stateless singleton TrackingEvent whose uses all share one instance and carry no data.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

object UpdateProfileLocationClickedEvent : TrackingEvent
