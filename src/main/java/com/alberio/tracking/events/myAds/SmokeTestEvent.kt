/*
 * Sealed, so every smoke-test event is in this package and module and is a tracking event.
 */
package com.alberio.tracking.events.myAds

import com.alberio.tracking.TrackingEvent

sealed interface SmokeTestEvent : TrackingEvent
