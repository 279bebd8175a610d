/*
 * Navigation events of the offer price step; PriceSelected carries the chosen price as a Float.
 */
package com.alberio.paymentDelivery.steps.price

sealed class OfferPriceSelectorNavigationEvents {
    data class PriceSelected(val price: Float) : OfferPriceSelectorNavigationEvents()
}
