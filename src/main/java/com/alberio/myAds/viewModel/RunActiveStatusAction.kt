/*
 * Toggles an ad's status: a reserved ad is released, any other is resumed.
 */
package com.alberio.myAds.viewModel

import com.alberio.domain.products.ads.model.MyAdStatusAction

fun runActiveStatusAction(model: NewMyAdsFragmentViewModel, adId: String) {
    val card = model.getMyAdCardModel(adId)
    // An unknown ad id only reports a not-found error, and no status action runs.
    if (card == null) model.notFoundAdError(adId)
    else if (card.currentStatusAction == MyAdStatusAction.RESERVE) {
        model.actionReleaseStatus(adId, card)
    } else {
        model.actionResumeStatus(adId, card)
    }
}
