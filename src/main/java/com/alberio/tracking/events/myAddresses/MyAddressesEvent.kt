/*
 * Splits My Addresses tracking into a screen branch and an event branch, so each branch implements
 * only its matching tracking interface.
 */
package com.alberio.tracking.events.myAddresses

import com.alberio.tracking.TrackingEvent
import com.alberio.tracking.TrackingScreen

sealed class MyAddressesEvent {
    sealed class Screens : MyAddressesEvent(), TrackingScreen {
        object AddressListScreen : Screens()
    }

    sealed class Events : MyAddressesEvent(), TrackingEvent {
        data class CreateAddressClicked(val isBuyer: Boolean): Events()
    }
}
