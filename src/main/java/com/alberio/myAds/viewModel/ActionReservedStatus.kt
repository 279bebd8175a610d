/*
 * Reserves the ad, then marks the matching card as reserved with the RESERVE action and emits a
 * success event.
 */
package com.alberio.myAds.viewModel

import com.alberio.domain.products.ads.model.MyAdStatusAction
import kotlinx.coroutines.rx3.await

suspend fun NewMyAdsFragmentViewModel.actionReservedStatus(adId: String) {
    // If the reserve call fails, await throws here and the state stays unchanged.
    reservationRepository.reserve(adId).await()
    val myAdCardModel = getMyAdCardModel(adId)
    if (myAdCardModel == null) {
        notFoundAdError(adId)
    } else {
        val myAd = myAdCardModel.copy(reserved = true, action = MyAdStatusAction.RESERVE)
        currentState = currentState.updateAd(myAd)
        eventChannel.send(MyAdsEvent.ReservedStatusSuccess)
    }
}
