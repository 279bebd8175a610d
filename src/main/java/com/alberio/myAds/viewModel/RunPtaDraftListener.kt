/*
 * Non-suspending entry point that starts the view model's PTA draft update listener.
 */
package com.alberio.myAds.viewModel

fun runPtaDraftListener(model: NewMyAdsFragmentViewModel) {
    model.listenForPTADraftUpdates()
}
