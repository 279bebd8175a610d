/*
 * Outcomes of a background redeem, separating a fresh redemption from an earlier one.
 */
package com.alberio.domain.products.purchase.redeem

sealed class RedeemBackgroundResponse {
    object Redeemed : RedeemBackgroundResponse()
    object AlreadyRedeemed : RedeemBackgroundResponse()
}
