/*
 * Turns the collected favorites rows into one impressions event for merchandising tracking. Each
 * row that is an AdHolder becomes an AdImpression with the ad id, the impression's transformed
 * position, a highlight type and the Favorites list type. Rows that are not ads are logged as
 * errors and skipped.
 */
package com.alberio.favorites.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.Ad
import com.alberio.adListCommon.viewModel.AdHolder
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import timber.log.Timber

object FavoritesMerchanTrackingDataBuilder {

    fun build(impressions: List<ItemImpression<AdListRow>>): SearchResultsAdImpressionsEvent {
        val impressionDataList = impressions.mapNotNull {
            val viewModel = it.item
            // Rows that are not ads are reported through Timber and dropped by mapNotNull, so the
            // event can hold fewer items than there were impressions, or none.
            val ad = (viewModel as? AdHolder)?.ad ?: run {
                Timber.e(IllegalViewModelException(it.item))
                null
            }

            return@mapNotNull ad?.run {
                MerchanTrackingData.AdImpression(
                    id,
                    it.transformedPosition,
                    getHighLightType(this),
                    ListType.Favorites
                )
            }
        }

        return SearchResultsAdImpressionsEvent(impressionDataList)
    }

    /**
     * The first matching branch wins: an ad that is both highlighted and top of the day counts as
     * Highlighted, not Auctioned, and a new ad counts as NewAd only when neither applies.
     */
    fun getHighLightType(ad: Ad): HighlightType = when {
        ad.isHighlighted -> HighlightType.Highlighted
        ad.topOfTheDayStatus.isTopOfTheDay -> HighlightType.Auctioned
        ad.isNew -> HighlightType.NewAd
        else -> HighlightType.NotApplicable
    }
}
