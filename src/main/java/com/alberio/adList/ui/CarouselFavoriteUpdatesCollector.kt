/*
 * Collects favorite-status changes for one carousel row. Each value goes to updateAd, keyed by the
 * fixed carouselId, with a transform that maps the row through updateCarouselFavoriteStatus.
 */
package com.alberio.adList.ui

import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.favorites.AdFavoriteStatus

import kotlinx.coroutines.flow.FlowCollector

internal class CarouselFavoriteUpdatesCollector(
    private val model: NewSearchResultsViewModel,
    private val carouselId: String,
) : FlowCollector<AdFavoriteStatus?> {
    override suspend fun emit(value: AdFavoriteStatus?) {
        model.updateAd(carouselId) { adViewModel ->
            applyCarouselFavoriteStatus(model, value, adViewModel)
        }
    }

    companion object {
        /**
         * A null status makes the !! throw NullPointerException inside the transform. A non-null
         * status is passed whole, not just its flag.
         */
        fun applyCarouselFavoriteStatus(model: NewSearchResultsViewModel, status: AdFavoriteStatus?, adViewModel: AdListRow): AdListRow = model.updateCarouselFavoriteStatus(adViewModel, status!!)
    }
}
