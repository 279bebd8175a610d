/*
 * Callback that passes a batch of recommended carousel impressions, as collected by the impression
 * tracker, unchanged to the home presenter for handling.
 */
package com.alberio.home.ui

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.home.HomePresenter
import com.alberio.ui.carousel.AdCarouselItemViewModel

internal class RecommendedAdImpressionsHandler(
    private val homePresenter: HomePresenter
) : (List<ItemImpression<AdCarouselItemViewModel>>) -> Unit {
    override fun invoke(impressions: List<ItemImpression<AdCarouselItemViewModel>>) {
        homePresenter.onRecommendedAdImpressionsCollected(impressions)
    }
}
