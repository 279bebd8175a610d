/*
 * Models an offer's shipping address as not set, not needed, or a default address.
 */
package com.alberio.paymentDelivery.offer.model

import com.alberio.address.Address

sealed class ShippingAddress {
    object NotSet : ShippingAddress()
    object NotNeeded : ShippingAddress()
    data class DefaultAddress(val address: Address) : ShippingAddress()
}
