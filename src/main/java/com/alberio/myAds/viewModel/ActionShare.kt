/*
 * Loads the ad detail, then the share parameters, and navigates to the share screen with both.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.rx.applySchedulers
import kotlinx.coroutines.rx3.await

suspend fun NewMyAdsFragmentViewModel.actionShare(adId: String) {
    // If this load fails, await throws and no navigation happens.
    val adDetail = getAdDetailUseCase.execute(adId)
        .applySchedulers()
        .await()
    val shareAdNavigationParams = getShareAdNavigationParamsUseCase.execute(adId)
    navigateToShare(shareAdNavigationParams, adId, adDetail)
}
