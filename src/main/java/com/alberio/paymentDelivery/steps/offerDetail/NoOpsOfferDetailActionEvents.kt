/*
 * Overrides each OfferDetailActionEvents callback it implements with an empty body, so wallet,
 * product check, tracking, payment, barcode and withdraw actions are accepted and ignored.
 * NoOpsOfferDetailViewEvents delegates its action callbacks to this object.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption

object NoOpsOfferDetailActionEvents : OfferDetailActionEvents {

    override fun onGoToWalletClicked() {
    }

    override fun onIndicateIfProductIsOkClicked() {
    }

    override fun onOrderTrackingClicked(trackingLink: String) {
    }

    override fun onPayOrderClicked(paymentLink: String) {
    }

    override fun onSeeBarCodeButtonClicked(code: String) {
    }

    override fun onSeePickUpBarCodeButtonClicked(code: String) {
    }

    override fun onWithdrawClick(withdrawOfferSurveyOption: WithdrawOfferSurveyOption, comment: String?) {
    }
}
