/*
 * Starts the ad publishing flow for the given component through navigateToAdPublishUseCase,
 * passing MY_ADS as the PublishAdScreenContext.
 */
package com.alberio.myAds.viewModel

import com.alberio.core.base.NavigationAwareComponent
import com.alberio.core.screenContext.PublishAdScreenContext

internal suspend fun NewMyAdsFragmentViewModel.navigateToPublishAdFlow(
    navigationAwareComponent: NavigationAwareComponent
) {
    navigateToAdPublishUseCase.invoke(
        navigationAwareComponent,
        PublishAdScreenContext.MY_ADS
    )
}
