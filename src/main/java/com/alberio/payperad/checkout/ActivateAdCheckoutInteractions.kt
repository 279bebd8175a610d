/*
 * Callbacks that the activate-ad checkout UI raises, on top of the purchase-error callbacks it
 * inherits.
 */
package com.alberio.payperad.checkout

interface ActivateAdCheckoutInteractions : InternalPurchaseErrorUiInteractions {
    fun onRetryClicked()
    override fun onGoToMyAdsClicked()
    fun onGoToPublishAdClicked()
    fun onPayButtonClicked()

    /**
     * Ignores every callback. Members that are not overridden here are delegated to the
     * purchase-error NoOp.
     */
    object NoOp : ActivateAdCheckoutInteractions, InternalPurchaseErrorUiInteractions by InternalPurchaseErrorUiInteractions.NoOp {
        override fun onRetryClicked() = Unit
        override fun onGoToMyAdsClicked() = Unit
        override fun onGoToPublishAdClicked() = Unit
        override fun onPayButtonClicked() = Unit
    }
}
