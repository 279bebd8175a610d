package com.alberio.home.ui

import com.alberio.adListCommon.AdListItemAction
import com.alberio.ui.carousel.AdCarouselItemViewModel

/**
 * Turns a tap on a recommended carousel item into a HorizontalCarouselItemClicked action carrying
 * the item's id. The action is sent through the fragment's home presenter.
 */
internal class RecommendedAdClickHandler(
    private val homeFragment: HomeFragment
) : (AdCarouselItemViewModel) -> Unit {
    override fun invoke(item: AdCarouselItemViewModel) {
        homeFragment.homePresenter.onItemAction(
            AdListItemAction.HorizontalCarouselItemClicked(item.id)
        )
    }
}
