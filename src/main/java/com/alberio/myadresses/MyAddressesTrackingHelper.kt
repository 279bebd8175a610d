/*
 * Sends address-screen analytics events, each tagged with whether the user is a buyer. The
 * list-loaded event fires once per helper instance and records whether the first loaded list was
 * empty.
 */
package com.alberio.myadresses

import com.alberio.address.Address
import com.alberio.tracking.TrackingDispatcher
import com.alberio.tracking.events.myAddresses.MyAddressesEvent

internal class MyAddressesTrackingHelper(
    private val isBuyer: Boolean,
    private val trackingDispatcher: TrackingDispatcher
) {

    /**
     * Cleared after the first load event, so later list emissions send nothing.
     */
    private var firstLoad = true

    fun onAddressLoaded(addressList: List<Address>) {
        if (!firstLoad) {
            return
        }

        firstLoad = false
        trackingDispatcher.trackEvent(
            MyAddressesEvent.AddressListLoaded(
                isBuyer,
                addressList.isEmpty()
            )
        )
    }

    fun onCreateAddressClicked() {
        trackingDispatcher.trackEvent(MyAddressesEvent.CreateAddressClicked(isBuyer))
    }
}
