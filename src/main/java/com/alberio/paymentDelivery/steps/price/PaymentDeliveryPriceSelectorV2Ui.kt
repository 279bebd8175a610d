/*
 * Callbacks the presenter uses to pre-fill, accept or reject the price.
 */
package com.alberio.paymentDelivery.steps.price

import com.alberio.core.base.BaseUi

interface PaymentDeliveryPriceSelectorV2Ui : BaseUi {

    fun setDefaultPrice(price: Float?)

    fun setPriceSelected(price: Float)

    fun showPriceError()
}
