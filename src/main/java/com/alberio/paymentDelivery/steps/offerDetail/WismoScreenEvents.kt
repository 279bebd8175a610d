/*
 * Declares the user actions an order screen reports to its handler, from showing instructions and
 * bar codes to paying, withdrawing and opening tracking. String arguments carry the code or link
 * the action needs.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import androidx.compose.runtime.internal.StabilityInferred

import com.alberio.paymentDelivery.steps.offerDetail.withdrawOfferSurveyDialog.WithdrawOfferSurveyOption

interface WismoScreenEvents {
    fun onSeeInstructions()
    fun onSeeBarCodeButtonClicked(code: String)
    fun onSeePickUpBarCodeButtonClicked(code: String)
    fun onPackageReceivedClicked()
    fun onGoToWalletClicked()
    fun onGoToReturnsClicked()
    fun onIndicateIfProductIsOkClicked()
    fun onPayOrderClicked(paymentLink: String)
    /**
     * The comment is nullable, so a withdrawal can be reported with only the chosen survey option.
     */
    fun onWithdrawClick(withdrawOfferSurveyOption: WithdrawOfferSurveyOption, comment: String?)
    fun onOrderTrackingClicked(trackingLink: String)

    /**
     * NoOp answers every callback with Unit, for callers that need a WismoScreenEvents instance
     * but must ignore all actions; as an object it is one shared instance.
     */
    @StabilityInferred(parameters = 1)
    object NoOp : WismoScreenEvents {
        override fun onSeeInstructions() = Unit
        override fun onSeeBarCodeButtonClicked(code: String) = Unit
        override fun onSeePickUpBarCodeButtonClicked(code: String) = Unit
        override fun onPackageReceivedClicked() = Unit
        override fun onGoToWalletClicked() = Unit
        override fun onGoToReturnsClicked() = Unit
        override fun onIndicateIfProductIsOkClicked() = Unit
        override fun onPayOrderClicked(paymentLink: String) = Unit
        override fun onWithdrawClick(withdrawOfferSurveyOption: WithdrawOfferSurveyOption, comment: String?) = Unit
        override fun onOrderTrackingClicked(trackingLink: String) = Unit
    }
}
