/*
 * Shipping address states: a default address, not set yet, or not needed.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.address.Address

internal sealed class ShippingAddress {
    data class DefaultAddress(val address: Address) : ShippingAddress()
    object NotSet : ShippingAddress()
    object NotNeeded : ShippingAddress()
}
