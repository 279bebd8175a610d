/*
 * Sends each ad-detail fetch result to the matching callback on the view model, so cached, freshly
 * loaded, not-cached and error outcomes all arrive through this one collector.
 */
package com.alberio.features.addetail.ui

import com.alberio.features.addetail.FullAdDetailResult
import kotlinx.coroutines.flow.FlowCollector

internal class NewAdDetailViewModelFetchDetailCollector(
    private val model: NewAdDetailViewModel
) : FlowCollector<FullAdDetailResult> {
    override suspend fun emit(value: FullAdDetailResult) {
        // Cached and Loaded carry the same three parts (the ad, its related ads and the seller
        // carousel) but go to different callbacks, so the view model can tell a cached result from
        // a fresh one.
        when (value) {
            is FullAdDetailResult.Cached -> model.onCachedAdLoaded(value.adDetail, value.relatedAds, value.sellerCarousel)
            is FullAdDetailResult.Error -> model.onErrorLoadingAd(value.error)
            is FullAdDetailResult.Loaded -> model.onAdLoaded(value.adDetail, value.relatedAds, value.sellerCarousel)
            FullAdDetailResult.NotCached -> model.onAdNotCached()
        }
    }
}
