/*
 * Applies a confirmed deletion to the ad list state and emits an event, then offers a rating.
 */
package com.alberio.myAds.viewModel

suspend fun runDeleteResult(model: NewMyAdsFragmentViewModel, adId: String, reason: String, buyerId: String?) {
    val card = model.getMyAdCardModel(adId)
    if (card == null) {
        model.notFoundAdError(adId)
        return
    }
    // Only this exact reason marks the ad as sold on site; any other reason removes it.
    val isDeletedSold = reason == "MODAL_REMOVE_AD_SOLD_ALBERIO"
    if (isDeletedSold) {
        model.currentState = model.currentState.markAsSoldOnSite(card)
        model.eventChannel.send(MyAdsEvent.MarkAsDeleted)
    } else {
        model.currentState = model.currentState.removeAd(card)
        model.eventChannel.send(MyAdsEvent.MarkAsDeleted)
    }
    // The rating step runs for both outcomes and receives the sold flag and buyer id.
    model.showRating(adId, isDeletedSold, buyerId)
}
