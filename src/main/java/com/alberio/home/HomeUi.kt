/*
 * Home screen view contract on top of the shared ad-list calls of AdListCommonUi: callers push in
 * categories, recommended ads and search state, report errors, and show the assisted AI search
 * banner or switch its loading state on and off.
 */
package com.alberio.home

import com.alberio.adListCommon.AdListCommonUi
import com.alberio.home.ui.HomeCategoryViewModel
import com.alberio.home.ui.viewModel.HomeSearchState
import com.alberio.ui.carousel.AdCarouselItemViewModel

interface HomeUi : AdListCommonUi {
    fun update(homeCategoryViewModels: List<HomeCategoryViewModel>)
    fun updateRecommendedAds(recommendedAds: List<AdCarouselItemViewModel>)
    fun updateHomeSearch(viewModel: HomeSearchState)
    fun showSnackbarError(isBadCategoryError: Boolean)
    fun showAssistedAiSearchBanner()
    fun showAssistedAiSearchLoading()
    fun hideAssistedAiSearchLoading()
}
