/*
 * Suspending entry point that forwards to the view model's ad quality rule loading.
 */
package com.alberio.myAds.viewModel

suspend fun runLoadAdQualityRules(model: NewMyAdsFragmentViewModel) {
    model.loadAdQualityRules()
}
