/*
 * Sealed root for ad-renewal tracking events, so a when over it can cover every subclass.
 */
package com.alberio.tracking.events.adRenew

import com.alberio.tracking.TrackingEvent

sealed class AdRenewEvent : TrackingEvent
