/*
 * Callbacks the pick-a-buyer UI fires for continue, retry, option selection and acknowledging that
 * there are no buyers.
 */
package com.alberio.features.trust.common.pickabuyer

interface PickABuyerInteractions {
    fun onContinue()
    fun onRetry()
    fun onSelectBuyOption(buyOption: BuyOption)
    fun acknowledgeNoBuyers()
}
