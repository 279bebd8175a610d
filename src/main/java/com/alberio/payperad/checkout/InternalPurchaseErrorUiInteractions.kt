package com.alberio.payperad.checkout

/**
 * The actions of the purchase error screens.
 */
interface InternalPurchaseErrorUiInteractions {
    fun onClosePurchaseErrorClicked()
    fun onContactSupportClicked()
    fun onGoToMyAdsClicked()
    fun onRetryPaymentClicked()
    fun onRetryRedeemOrConsumeClicked()

    /**
     * Ignores every callback.
     */
    object NoOp : InternalPurchaseErrorUiInteractions {
        override fun onClosePurchaseErrorClicked() = Unit
        override fun onContactSupportClicked() = Unit
        override fun onGoToMyAdsClicked() = Unit
        override fun onRetryPaymentClicked() = Unit
        override fun onRetryRedeemOrConsumeClicked() = Unit
    }
}
