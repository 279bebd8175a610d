/*
 * Sealed hierarchy of contact-click tracking events whose only subtype is a data-less singleton.
 */
package com.alberio.tracking.events.contact

import com.alberio.tracking.TrackingEvent

sealed class ContactButtonClick : TrackingEvent {
    object CallButtonClick : ContactButtonClick()
}
