/*
 * No-op PickABuyerInteractions: every callback returns at once and changes no state.
 */
package com.alberio.features.trust.common.pickabuyer

object EmptyPickABuyerInteractions : PickABuyerInteractions {
    override fun onContinue() {}
    override fun onRetry() = Unit

    override fun onSelectBuyOption(buyOption: BuyOption) = Unit

    override fun acknowledgeNoBuyers() = Unit
}
