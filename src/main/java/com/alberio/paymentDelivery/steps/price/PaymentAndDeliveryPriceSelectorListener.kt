package com.alberio.paymentDelivery.steps.price

/** Implemented by the funnel hosting the price selector, which hands the chosen price on. */
interface PaymentAndDeliveryPriceSelectorListener {
    fun onPriceSelected(price: Float)
}
