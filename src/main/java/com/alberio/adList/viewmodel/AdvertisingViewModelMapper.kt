/*
 * Decides whether a results page gets advertising rows and builds them, keyed by list position. It
 * derives the ad count and the advertising presence from the page's ads, then turns each position
 * from AdvertisingConfiguration into a native-ad row or a preloader row.
 */
package com.alberio.adList.viewmodel

import com.alberio.ad.Advertising
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.SearchResultsPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.toNativeAdType
import com.alberio.core.advertising.common.AdvertisedListingPosition
import com.alberio.core.advertising.common.AdvertisingConfiguration
import com.alberio.core.advertising.common.InitialAdsPreloaderPosition
import com.alberio.experiments.featureFlags.DisableAdvertisingFeatureFlag

class AdvertisingViewModelMapper(
    private val disableAdvertisingFeatureFlag: DisableAdvertisingFeatureFlag,
) {
    /**
     * All three conditions must hold: the disabling flag is off, some ad carries advertising data,
     * and the page holds at least 12 ads.
     */
    private fun shouldShowAdvertising(advertising: Advertising?, adsCount: Int): Boolean =
        !disableAdvertisingFeatureFlag.isEnabled() &&
            advertising != null &&
            adsCount >= 12

    /**
     * Each entry keeps its position key from advertisedPositionsInPage. A listing position becomes
     * one ad row using its id and a native ad type derived from the cell type, and a preloader
     * position becomes a row holding all of its ids.
     */
    private fun buildAdvertisingSaitamaRows(
        pageNum: Int,
        totalAds: Int,
        cellType: AdsCellType,
        advertisedPositionsLayoutSize: Int,
    ): Map<Int, AdListRow> = AdvertisingConfiguration.advertisedPositionsInPage(
        pageNum,
        totalAds,
        advertisedPositionsLayoutSize,
        true
    ).mapValues { (key, value) ->
        when (value) {
            is AdvertisedListingPosition -> AdListRow.AdvertisingSaitamaAd(
                getViewModelId(key, pageNum),
                value.id,
                cellType.toNativeAdType(),
            )
            is InitialAdsPreloaderPosition -> AdListRow.AdvertisingSaitamaAdsPreloader(
                getViewModelId(key, pageNum),
                value.ids
            )
        }
    }

    /**
     * Concatenates the numbers with no separator; for example, page 2 at position 5 yields "25".
     */
    private fun getViewModelId(bannerPosition: Int, page: Int) = "$page$bannerPosition"

    fun map(
        pageResult: SearchResultsPageResult,
        cellType: AdsCellType
    ): Map<Int, AdListRow> {
        val adsCount = pageResult.adsListResponse.ads.size
        // Only the presence of this value is checked; its contents are not passed on.
        val advertising = pageResult.adsListResponse.ads.firstNotNullOfOrNull { it.advertising }

        if (!shouldShowAdvertising(advertising, adsCount)) return emptyMap()
        if (pageResult.page == 1 && adsCount < 12) return emptyMap()

        // The position layout size is fixed at 40 for every page.
        return buildAdvertisingSaitamaRows(
            pageNum = pageResult.page,
            totalAds = adsCount,
            cellType = cellType,
            advertisedPositionsLayoutSize = 40
        )
    }
}
