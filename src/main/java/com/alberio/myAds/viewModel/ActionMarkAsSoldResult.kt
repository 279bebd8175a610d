/*
 * Marks an ad as sold: it removes the ad through the use case, then updates the list state (marked
 * sold on site, otherwise dropped), emits a success event and shows a rating prompt.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.screenContext.AdActionScreenContext

suspend fun NewMyAdsFragmentViewModel.actionMarkAsSoldResult(adId: String, soldInAlberio: Boolean, buyerId: String?) {
    val myAdCardModel = getMyAdCardModel(adId)
    if (myAdCardModel == null) {
        notFoundAdError(adId)
        return
    } else {
        removeAdUseCase(adId, soldInAlberio, AdActionScreenContext.AdList)
        if (soldInAlberio) {
            currentState = currentState.markAsSoldOnSite(myAdCardModel)
            eventChannel.send(MyAdsEvent.MarkAsSoldSuccessful)
        } else {
            currentState = currentState.removeAd(myAdCardModel)
            eventChannel.send(MyAdsEvent.MarkAsSoldSuccessful)
        }
    }
    // Reached only when the card was found, because the null branch returns early.
    showRating(adId, soldInAlberio, buyerId)
}
