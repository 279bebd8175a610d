/*
 * Turns collected impressions of favorites list rows into one merchandising impression event. Rows
 * holding an ad become ad impressions tagged with the favorites list type and the Misc vertical,
 * and rows without an ad are logged as errors and dropped.
 */
package com.alberio.features.favoritelist.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.adListCommon.viewModel.AdHolder
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import timber.log.Timber

object FavoritesMerchanTrackingDataBuilder {
    fun build(impressions: List<ItemImpression<AdListRow>>): SearchResultsAdImpressionsEvent {
        val adImpressions = impressions.mapNotNull {
            val ad = (it.item as? AdHolder)?.ad
            // A row without an ad is logged rather than thrown, so it never stops the event. For
            // example, three impressions with one non-ad row give two ad impressions.
            if (ad == null) {
                Timber.e(IllegalViewModelException(it.item))
            }

            ad?.let { ad ->
                MerchanTrackingData.AdImpression(
                    adId = ad.id,
                    listPosition = it.transformedPosition,
                    highlightType = ad.highlightType,
                    listType = ListType.Favorites,
                )
            }
        }


        return SearchResultsAdImpressionsEvent(
            merchanTrackingData = adImpressions,
            vertical = Vertical.Misc,
        )
    }
}
