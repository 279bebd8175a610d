/*
 * Turns a home results page into list rows. The page's ads go through the shared ad mapper, marked
 * as the home list and given the price-drop flag, and the resulting Single is then extended with a
 * trailing show-more row when the page allows a footer.
 */
package com.alberio.home.viewmodel

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.HomeResultsPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.mapper.AdListRowMapper
import com.alberio.adListCommon.viewModel.mapper.AdViewModelMapper
import com.alberio.core.android.extensions.plusIfNotNull
import com.alberio.experiments.featureFlags.PriceDropFeatureFlag
import io.reactivex.rxjava3.core.Single

/**
 * The feature flag's isEnabled is read each time map runs, so a flag change applies only to pages
 * mapped afterwards.
 */
class HomeAdListRowMapper(
    private val adViewModelMapper: AdViewModelMapper,
    private val priceDropFeatureFlag: PriceDropFeatureFlag
) : AdListRowMapper<HomeResultsPageResult> {

    /**
     * Example: with showFooter true and three mapped ads the result has four rows ending in
     * ShowMore, while zero ads or showFooter false leave the rows unchanged.
     */
    override fun map(
        pageResult: HomeResultsPageResult,
        cellType: AdsCellType
    ): Single<List<AdListRow>> = adViewModelMapper
        .map(
            ads = pageResult.adsListResponse.adList,
            userCellTypePreference = cellType,
            currentAdList = CurrentAdList.Home,
            shouldShowPreviousPrice = priceDropFeatureFlag.isEnabled
        )
        .map { adListRows ->
            // Append a "show more" row when the footer is enabled and the list has rows
            adListRows.plusIfNotNull { if (pageResult.showFooter && it.isNotEmpty()) AdListRow.ShowMore else null }
        }
}
