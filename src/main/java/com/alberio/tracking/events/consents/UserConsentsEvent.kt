/*
 * Closed set of consent tracking events: two request events carry a success flag, and the button
 * click is a singleton.
 */
package com.alberio.tracking.events.consents

import com.alberio.tracking.TrackingEvent

sealed class UserConsentsEvent : TrackingEvent {
    /**
     * The success flag is private, so only equals, hashCode and toString expose it.
     */
    data class GetUserConsentsRequestEvent(private val success: Boolean) : UserConsentsEvent()
    data class UpdateUserConsentsRequestEvent(private val success: Boolean) : UserConsentsEvent()
    object UpdateUserConsentsButtonClick : UserConsentsEvent()
}
