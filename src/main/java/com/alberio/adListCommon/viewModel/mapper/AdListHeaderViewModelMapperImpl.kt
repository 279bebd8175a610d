/*
 * Builds the header row of an ad list from a page result. The total-hits figure is formatted with
 * the injected locale and wrapped in an exact or lower-bound string resource, chosen by its
 * relation. When that yields no text, the header falls back to an index parsed from the response's
 * adCount. View-mode switching is offered only for favorites, own ads, search results, a user's
 * ads and recommended ads. The loading header shows no count and disables view-mode switching.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.AdListPageResult
import com.alberio.adListCommon.FavoritesPageResult
import com.alberio.adListCommon.MyAdsPageResult
import com.alberio.adListCommon.RecommendedAdsPageResult
import com.alberio.adListCommon.SearchResultsPageResult
import com.alberio.adListCommon.UserAdsPageResult
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.domain.common.ads.listings.entity.TotalHits
import timber.log.Timber
import java.text.NumberFormat
import java.util.Locale

class AdListHeaderViewModelMapperImpl(
    private val stringResourcesRepository: StringResourcesRepository,
    private val currentLocale: Locale,
) : AdListHeaderViewModelMapper {
    /**
     * Example: value 12345 with relation "gte" and a Spanish locale formats as "12.345" and fills
     * label_more_than_ads. A null totalHits returns null. An unknown relation also returns null
     * and is logged through Timber.wtf.
     */
    private fun getAdCount(totalHits: TotalHits?): String? {
        totalHits ?: return null
        val totalAdsCount = NumberFormat.getInstance(currentLocale).format(totalHits.value)
        return when (totalHits.relation) {
            "gte" -> stringResourcesRepository.get(R.string.label_more_than_ads, totalAdsCount)
            "eq" -> stringResourcesRepository.get(R.string.label_exact_ads, totalAdsCount)
            else -> {
                Timber.wtf(IllegalArgumentException("Invalid relation ${totalHits.relation}"))
                null
            }
        }
    }

    private fun shouldEnableViewModeChange(pageResult: AdListPageResult<*>): Boolean {
        return pageResult is FavoritesPageResult ||
            pageResult is MyAdsPageResult ||
            pageResult is SearchResultsPageResult ||
            pageResult is UserAdsPageResult ||
            pageResult is RecommendedAdsPageResult
    }

    override fun map(pageResult: AdListPageResult<*>, adsCellType: AdsCellType): AdListRow.Header {
        // A null count is what makes the header carry the numeric adCount as selfAdsCount instead. A
        // non-numeric adCount gives a null selfAdsCount.
        val totalAdsCount = getAdCount(pageResult.adsListResponse.totalHits)
        return AdListRow.Header(
            searchResultsCount = totalAdsCount,
            adsCellType = adsCellType,
            enableViewModeChange = shouldEnableViewModeChange(pageResult),
            selfAdsCount = if (totalAdsCount == null) pageResult.adsListResponse.adCount?.toIntOrNull() else null
        )
    }

    override fun mapLoading(adsCellType: AdsCellType): AdListRow.Header =
        AdListRow.Header(
            searchResultsCount = null,
            adsCellType = adsCellType,
            enableViewModeChange = false,
            selfAdsCount = null
        )
}
