/*
 * Declares the callbacks a view fires for user actions on an offer's detail; any link or code the
 * view shows is passed back as a string for the implementer to act on.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption

interface OfferDetailActionEvents {
    /**
     * comment is nullable, so a withdrawal can carry only the survey option.
     */
    fun onWithdrawClick(withdrawOfferSurveyOption: WithdrawOfferSurveyOption, comment: String?)
    fun onOrderTrackingClicked(trackingLink: String)
    fun onSeePickUpBarCodeButtonClicked(code: String)

    fun onGoToWalletClicked()

    fun onSeeBarCodeButtonClicked(code: String)

    fun onPayOrderClicked(paymentLink: String)

    fun onIndicateIfProductIsOkClicked()
}
