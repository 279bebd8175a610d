/*
 * Sealed event family for the seller nationality form, with a prohibited-country case.
 */
package com.alberio.tracking.events.sellerNationality

import com.alberio.tracking.TrackingEvent

sealed class SellerNationalityFormEvents : TrackingEvent {
    object ProhibitedCountry : SellerNationalityFormEvents()
}
