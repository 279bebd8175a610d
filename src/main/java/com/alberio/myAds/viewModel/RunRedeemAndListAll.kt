/*
 * Waits for the pending purchase redemption to finish, then runs the initial ad listing.
 */
package com.alberio.myAds.viewModel

import kotlinx.coroutines.rx3.await

suspend fun runRedeemAndListAll(model: NewMyAdsFragmentViewModel) {
    model.redeemAndConsumePendingPurchaseUseCase.execute().await()
    model.executeListAllInit()
}
