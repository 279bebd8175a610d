/*
 * Contract the presenter calls to report checkout success or failure.
 */
package com.alberio.paymentDelivery.steps.checkout

import com.alberio.core.base.BaseUi

interface PaymentDeliveryCheckoutUi : BaseUi {
    fun setSuccessResult()
    fun setErrorResult()
}
