/*
 * Data-free singleton event, so every send uses the same instance.
 */
package com.alberio.tracking.events.publish

import com.alberio.tracking.TrackingEvent

object CarPublishedWithCVFieldFilledEvent : TrackingEvent
