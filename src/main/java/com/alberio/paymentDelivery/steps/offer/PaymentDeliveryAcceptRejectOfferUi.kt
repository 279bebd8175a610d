/*
 * Methods a presenter calls to drive the accept/reject offer screen. They cover validation errors,
 * loading the summary with a retry action, the two loading states, and handing on an accepted
 * price.
 */
package com.alberio.paymentDelivery.steps.offer

import com.alberio.core.base.BaseUi
import com.alberio.paymentDelivery.model.BankData
import com.alberio.paymentDelivery.model.ShippingInfo

interface PaymentDeliveryAcceptRejectOfferUi : BaseUi {

    fun showAddressRequiredError()

    fun showBankDataRequiredError()

    fun showFetchSummaryError(throwable: Throwable, onErrorAction: () -> Unit)

    fun showSummary(viewModel: OfferSummaryViewModel)

    fun disableActionButtons()

    fun onPriceAccepted(adId: String, offerId: String, shippingData: ShippingInfo, bankData: BankData)

    fun close()

    fun showCancelLoading()

    fun hideCancelLoading()
}
