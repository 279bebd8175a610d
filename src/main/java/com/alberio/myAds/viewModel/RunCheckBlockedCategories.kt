/*
 * Suspending entry point that runs the view model's blocked category check for publishing.
 */
package com.alberio.myAds.viewModel

suspend fun runCheckBlockedCategories(model: NewMyAdsFragmentViewModel) {
    model.checkIfBlockedCategoriesForAdPublishing()
}
