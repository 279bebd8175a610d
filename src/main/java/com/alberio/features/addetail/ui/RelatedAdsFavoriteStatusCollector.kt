/*
 * Passes every emitted related ad favorite status to the view model's handler as it arrives, one
 * call per emitted value.
 */
package com.alberio.features.addetail.ui

import com.alberio.favorites.AdFavoriteStatus
import kotlinx.coroutines.flow.FlowCollector

private class RelatedAdsFavoriteStatusCollector(
    private val viewModel: NewAdDetailViewModel
) : FlowCollector<AdFavoriteStatus> {

    override suspend fun emit(value: AdFavoriteStatus) {
        viewModel.handleUpdateRelatedAdFavoriteStatus(value)
    }
}
