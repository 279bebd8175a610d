/*
 * Sends every emitted seller carousel favorite status straight to the view model's handler, which
 * runs inside the collecting coroutine for each value.
 */
package com.alberio.features.addetail.ui

import com.alberio.favorites.AdFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

private class SellerCarouselAdsFavoriteStatusCollector(
    private val viewModel: NewAdDetailViewModel
) : FlowCollector<AdFavoriteStatus> {

    override suspend fun emit(value: AdFavoriteStatus) {
        viewModel.handleUpdateSellerCarouselAdsFavoriteStatus(value)
    }
}
