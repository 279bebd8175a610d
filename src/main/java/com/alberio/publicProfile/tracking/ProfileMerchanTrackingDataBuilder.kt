/*
 * Turns the impressions seen on a profile's ad list into one search-results impression event. Each
 * impression's row is checked for being an ad holder. Rows that are not are logged through the
 * exception type and dropped, so the event may hold fewer entries than there were impressions.
 */
package com.alberio.publicProfile.tracking

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.ad.dto.AdDefinition
import com.alberio.adListCommon.viewModel.AdHolder
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.core.android.extensions.alsoIfNull
import com.alberio.tracking.datalayer.Vertical
import com.alberio.tracking.events.adList.SearchResultsAdImpressionsEvent
import com.alberio.tracking.events.merchan.HighlightType
import com.alberio.tracking.events.merchan.ListType
import com.alberio.tracking.events.merchan.MerchanTrackingData
import timber.log.Timber

object ProfileMerchanTrackingDataBuilder {

    // Logs rows that are not ads instead of failing the whole tracking event
    private fun getAdFromImpression(impression: ItemImpression<AdListRow>): AdDefinition? =
        (impression.item as? AdHolder)?.ad.alsoIfNull {
            Timber.e(IllegalViewModelException(impression.item))
        }

    /**
     * Positions are shifted down by one, so a transformedPosition of 3 becomes listPosition 2. The
     * list type is StoreProfile or Profile depending on isStoreProfile. The highlight is always
     * NotApplicable and the vertical is always Misc.
     */
    fun build(impressions: List<ItemImpression<AdListRow>>, isStoreProfile: Boolean): SearchResultsAdImpressionsEvent =
        SearchResultsAdImpressionsEvent(
            impressions.mapNotNull { impression ->
                getAdFromImpression(impression)?.let { ad ->
                    MerchanTrackingData.AdImpression(
                        adId = ad.id,
                        listPosition = impression.transformedPosition - 1,
                        highlightType = HighlightType.NotApplicable,
                        listType = if (isStoreProfile) ListType.StoreProfile else ListType.Profile
                    )
                }
            },
            vertical = Vertical.Misc
        )
}
