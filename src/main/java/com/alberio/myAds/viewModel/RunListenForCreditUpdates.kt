/*
 * Suspending entry point that starts the view model's credit update listening.
 */
package com.alberio.myAds.viewModel

suspend fun runListenForCreditUpdates(model: NewMyAdsFragmentViewModel) {
    model.listenForCreditUpdates()
}
