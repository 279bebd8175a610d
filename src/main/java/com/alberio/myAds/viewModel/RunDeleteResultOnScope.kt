/*
 * Runs the deletion through tryAction when the ad is available; otherwise it emits a read-only
 * event.
 */
package com.alberio.myAds.viewModel

suspend fun runDeleteResultOnScope(
    model: NewMyAdsFragmentViewModel,
    available: Boolean,
    adId: String?,
    reason: String?,
    buyerId: String?,
) {
    if (available) {
        model.hideFeedback()
        // When available, adId and reason must be non-null, or these assertions throw.
        val action = MyAdsEvent.MyAdsError.DeleteAdError(adId!!, reason!!)
        model.tryAction(action, false) { runDeleteResult(model, adId, reason, buyerId) }
    } else {
        model.eventChannel.send(MyAdsEvent.EditAdReadOnly)
    }
}
