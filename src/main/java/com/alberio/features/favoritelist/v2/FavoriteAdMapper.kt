/*
 * Turns a list of domain ads into favorite-list entries, each holding a category-specific card
 * state and the ad's highlight type. map fetches shipping availability for all ads in one batched
 * call, then builds each card through toAdCardUiState. That method picks the car, job or
 * miscellaneous variant and fills the shared labels through the injected builders. Only the
 * miscellaneous card uses the shipping result.
 */
package com.alberio.features.favoritelist.v2

import com.alberio.ad.Ad
import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.isCarCategory
import com.alberio.ad.isJobCategory
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdParamsLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdPostedDateLabelBuilder
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.domain.common.shipping.ShippingServiceType.UNAVAILABLE
import com.alberio.ui.adCards.composables.base.AdCardUiState
import com.alberio.ui.adCards.composables.car.CarAdCardUiState
import com.alberio.ui.adCards.composables.job.JobAdCardUiState
import com.alberio.ui.adCards.composables.misc.MiscAdCardUiState
import kotlinx.coroutines.rx3.await

class FavoriteAdMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
    private val getShippingServiceTypeUseCase: GetShippingServiceTypeUseCase,
    private val adParamsLabelBuilder: AdParamsLabelBuilder,
    private val adPostedDateLabelBuilder: AdPostedDateLabelBuilder
) {
    /**
     * Suspends until the shipping lookup completes; the output keeps the input order and length,
     * one FavoriteAd per ad.
     */
    suspend fun map(ads: List<Ad>): List<FavoriteAd> {
        // Returns early so an empty list never triggers a shipping lookup.
        if (ads.isEmpty()) return emptyList()
        // One request covers every ad id; if the Rx source fails, await rethrows the error and map
        // fails with it.
        val shippingInfo = getShippingServiceTypeUseCase(ads.map(Ad::id)).await()
        // An ad missing from the shipping map counts as UNAVAILABLE, so its miscellaneous card
        // shows smart shipping as disabled.
        return ads.map { ad ->
            FavoriteAd(
                adCardUiState = toAdCardUiState(ad, shippingInfo[ad.id] ?: UNAVAILABLE),
                highlightType = ad.highlightType
            )
        }
    }

    /**
     * Every variant is marked favorite and enabled with the favorite icon hidden. The thumbnail is
     * the first thumb, or null when there are none, and numImages counts photos rather than
     * thumbs.
     */
    private fun toAdCardUiState(
        it: Ad,
        shippingServiceType: ShippingServiceType
    ): AdCardUiState {
        return when {
            // The car check runs first, so an ad that passed both category checks would get a car
            // card.
            it.isCarCategory -> {
                // Car cards add financedPrice and the VAT-included flag on top of the shared
                // fields.
                CarAdCardUiState(
                    thumbnailUrl = it.photosThumbs.firstOrNull(),
                    numImages = it.photos.size,
                    title = it.title,
                    postedDate = adPostedDateLabelBuilder.build(it),
                    location = adLocationLabelBuilder.map(it),
                    isCertified = it.isCertified,
                    price = it.price,
                    financedPrice = it.financedPrice,
                    params = adParamsLabelBuilder.build(it),
                    isFavorite = true,
                    showFavoriteIcon = false,
                    isProfessional = it.isProfessionalSeller,
                    isHighlighted = it.isHighlighted,
                    isNew = it.isNew,
                    adId = it.id,
                    isEnabled = true,
                    isReserved = it.isReserved,
                    priceVatIncluded = it.isVatIncluded
                )
            }

            it.isJobCategory -> {
                // Job cards carry no price and add isDemand instead.
                JobAdCardUiState(
                    thumbnailUrl = it.photosThumbs.firstOrNull(),
                    numImages = it.photos.size,
                    title = it.title,
                    postedDate = adPostedDateLabelBuilder.build(it),
                    location = adLocationLabelBuilder.map(it),
                    isCertified = it.isCertified,
                    params = adParamsLabelBuilder.build(it),
                    isFavorite = true,
                    showFavoriteIcon = false,
                    isProfessional = it.isProfessionalSeller,
                    isHighlighted = it.isHighlighted,
                    isNew = it.isNew,
                    adId = it.id,
                    isEnabled = true,
                    isReserved = it.isReserved,
                    isDemand = it.isDemand
                )
            }

            else -> {
                // Fallback for every other category and the only variant that uses shipping. Smart
                // shipping is on for any service type other than UNAVAILABLE, and previousPrice
                // feeds priceDescending.
                MiscAdCardUiState(
                    thumbnailUrl = it.photosThumbs.firstOrNull(),
                    numImages = it.photos.size,
                    title = it.title,
                    postedDate = adPostedDateLabelBuilder.build(it),
                    location = adLocationLabelBuilder.map(it),
                    price = it.price,
                    isCertified = it.isCertified,
                    params = adParamsLabelBuilder.build(it),
                    isFavorite = true,
                    isProfessional = it.isProfessionalSeller,
                    isHighlighted = it.isHighlighted,
                    isNew = it.isNew,
                    isReserved = it.isReserved,
                    isSmartShippingEnabled = shippingServiceType != UNAVAILABLE,
                    showFavoriteIcon = false,
                    priceDescending = it.previousPrice,
                    adId = it.id,
                    isEnabled = true
                )
            }
        }
    }
}
