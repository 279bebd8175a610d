/*
 * UI state of the offer price step: the price is kept as text, with a boolean flag and an optional
 * Throwable for errors.
 */
package com.alberio.paymentDelivery.steps.price

data class OfferPriceSelectorUiState(
    val price: String = "",
    val priceError: Boolean = false,
    val error: Throwable? = null
)
