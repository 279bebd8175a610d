/*
 * Pauses the ad through the use case before looking it up, so the pause call runs even when the
 * card is missing.
 */
package com.alberio.myAds.viewModel

suspend fun NewMyAdsFragmentViewModel.actionPausedStatus(adId: String) {
    pauseAdUseCase.invoke(adId)
    val myAdCardModel = getMyAdCardModel(adId)
    if (myAdCardModel == null) {
        notFoundAdError(adId)
    } else {
        currentState = currentState.pauseActiveAd(myAdCardModel)
        eventChannel.send(MyAdsEvent.PausedStatusSuccess)
    }
}
