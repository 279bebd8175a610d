/*
 * Turns a page of home search results into HomeAd items for the list. map fetches shipping service
 * types for all ad ids in one awaited call. It then builds each ad's card state through
 * toAdCardUiState, which picks a car, job or generic card by category and fills its labels from
 * the injected label builders.
 */
package com.alberio.home.v2.adList

import com.alberio.ad.dto.AdDefinition
import com.alberio.ad.isCarCategory
import com.alberio.ad.isJobCategory
import com.alberio.adListCommon.HomeResultsPageResult
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdParamsLabelBuilder
import com.alberio.adListCommon.viewModel.mapper.AdPostedDateLabelBuilder
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.home.v2.adList.HomeAdListUiState.HomeAd
import com.alberio.ui.adCards.composables.base.AdCardUiState
import com.alberio.ui.adCards.composables.car.CarAdCardUiState
import com.alberio.ui.adCards.composables.job.JobAdCardUiState
import com.alberio.ui.adCards.composables.misc.MiscAdCardUiState
import kotlinx.coroutines.rx3.await

internal class HomeAdMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder,
    private val getShippingServiceTypeUseCase: GetShippingServiceTypeUseCase,
    private val adParamsLabelBuilder: AdParamsLabelBuilder,
    private val adPostedDateLabelBuilder: AdPostedDateLabelBuilder,
) {
    /**
     * Suspends until the shipping lookup completes, and a failure there propagates out of map with
     * no ads returned. The output keeps the order and size of the response's ad list.
     */
    suspend fun map(homeResultsPageResult: HomeResultsPageResult): List<HomeAd> {
        val adList = homeResultsPageResult.adsListResponse.adList
        val ids = adList.map { it.id }
        // One batched lookup keyed by ad id instead of one call per ad; an empty page still makes
        // the call, with an empty id list.
        val shippingServiceTypes = getShippingServiceTypeUseCase.invoke(ids).await()

        // For example, a page of three ads where the lookup returns entries for only two still
        // yields three HomeAds, and the third gets UNAVAILABLE, so it shows no shipping label if
        // it is a generic card.
        return adList.map { adDefinition ->
            // Ads missing from the shipping lookup are treated as not shippable
            val shippingServiceType =
                shippingServiceTypes[adDefinition.id] ?: ShippingServiceType.UNAVAILABLE
            // highlightType and previousPrice are kept on the wrapper, and previousPrice is also
            // passed into generic cards.
            HomeAd(
                highlightType = adDefinition.highlightType,
                previousPrice = adDefinition.previousPrice,
                adCardUiState = toAdCardUiState(
                    adDefinition = adDefinition,
                    shippingServiceType = shippingServiceType
                )
            )
        }
    }

    /**
     * Car is tested before job, so an ad flagged as both gets a car card. Only the generic card
     * uses shippingServiceType; car and job ads ignore it.
     */
    private fun toAdCardUiState(
        adDefinition: AdDefinition,
        shippingServiceType: ShippingServiceType
    ): AdCardUiState = when {
        // Car cards show the finance button, financed price and VAT flag, hide specs, and take the
        // date from the posted-date label builder.
        adDefinition.isCarCategory -> CarAdCardUiState(
            photo = adDefinition.photosThumbs.firstOrNull(),
            photoCount = adDefinition.photos.size,
            title = adDefinition.title,
            date = adPostedDateLabelBuilder.build(adDefinition),
            location = adLocationLabelBuilder.map(adDefinition),
            price = adDefinition.price,
            isCertified = adDefinition.isCertified,
            detail = adParamsLabelBuilder.build(adDefinition),
            isProfessionalSeller = adDefinition.isProfessionalSeller,
            isHighlighted = adDefinition.isHighlighted,
            isNew = adDefinition.isNew,
            isReserved = adDefinition.isReserved,
            financedPrice = adDefinition.financedPrice,
            vatIncluded = adDefinition.isVatIncluded,
            adId = adDefinition.id,
            isFavorite = adDefinition.favorite

        )

        // Job cards carry no price, show specs and the demand flag, and turn the finance button
        // off.
        adDefinition.isJobCategory -> JobAdCardUiState(
            photo = adDefinition.photosThumbs.firstOrNull(),
            photoCount = adDefinition.photos.size,
            title = adDefinition.title,
            date = adPostedDateLabelBuilder.build(adDefinition),
            location = adLocationLabelBuilder.map(adDefinition),
            isCertified = adDefinition.isCertified,
            isLightMode = false,
            detail = adParamsLabelBuilder.build(adDefinition),
            isProfessionalSeller = adDefinition.isProfessionalSeller,
            isHighlighted = adDefinition.isHighlighted,
            isNew = adDefinition.isNew,
            isReserved = adDefinition.isReserved,
            showFavoriteButton = true,
            isDemand = adDefinition.isDemand,
            adId = adDefinition.id,
            isFavorite = adDefinition.favorite
        )

        else -> MiscAdCardUiState(
            photo = adDefinition.photosThumbs.firstOrNull(),
            photoCount = adDefinition.photos.size,
            title = adDefinition.title,
            date = adPostedDateLabelBuilder.build(adDefinition),
            location = adLocationLabelBuilder.map(adDefinition),
            price = adDefinition.price,
            isCertified = adDefinition.isCertified,
            detail = adParamsLabelBuilder.build(adDefinition),
            isProfessionalSeller = adDefinition.isProfessionalSeller,
            isHighlighted = adDefinition.isHighlighted,
            isNew = adDefinition.isNew,
            isReserved = adDefinition.isReserved,
            isPaymentAndDeliveryEnabled = shippingServiceType != ShippingServiceType.UNAVAILABLE,
            showFavoriteButton = false,
            previousPrice = adDefinition.previousPrice,
            adId = adDefinition.id,
            isFavorite = adDefinition.favorite
        )
    }
}
