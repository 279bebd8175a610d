/*
 * Sealed root of all purchase events, so its subclasses must share this package and module.
 */
package com.alberio.tracking.events.payment

import com.alberio.tracking.TrackingEvent

sealed class PurchasesTrackingEvent : TrackingEvent
