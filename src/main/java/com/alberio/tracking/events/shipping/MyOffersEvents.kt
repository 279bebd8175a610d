/*
 * Offer-list events; Loaded takes its count as given, with no check on zero or negative values.
 */
package com.alberio.tracking.events.shipping

import com.alberio.tracking.TrackingEvent

sealed class MyOffersEvents : TrackingEvent {
    data class Loaded(val count: Int) : MyOffersEvents()
}
