/*
 * Applies each favorite-status change to the list. The status's own adId selects the row for
 * updateAd, and the transform sets that row from isFavorite via updateFavoriteStatus.
 */
package com.alberio.adList.ui

import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.favorites.AdFavoriteStatus

import kotlinx.coroutines.flow.FlowCollector

internal class FavoriteUpdatesCollector(
    private val model: NewSearchResultsViewModel,
) : FlowCollector<AdFavoriteStatus> {
    override suspend fun emit(value: AdFavoriteStatus) {
        // Unlike the carousel collector, the row key comes from each value, and values are never
        // null.
        model.updateAd(value.adId) { adViewModel ->
            applyFavoriteStatus(model, value, adViewModel)
        }
    }

    companion object {
        fun applyFavoriteStatus(model: NewSearchResultsViewModel, status: AdFavoriteStatus, adViewModel: AdListRow): AdListRow = model.updateFavoriteStatus(adViewModel, status.isFavorite)
    }
}
