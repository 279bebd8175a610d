/*
 * Turns a batch of ads into list rows. The public `map` asks the shipping use case about all ad
 * IDs in one call. If that call fails, the error is logged and replaced by an empty map, so every
 * ad falls back to UNAVAILABLE instead of the whole list failing. Each ad then goes through the
 * internal `map`, which gets its card type from the solver, and then through `createAdRow`, which
 * builds the card and looks up favorite status.
 */
package com.alberio.adListCommon.viewModel.mapper

import com.alberio.ad.dto.AdDefinition
import com.alberio.adList.AdsCellType
import com.alberio.adListCommon.CurrentAdList
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.CardType
import com.alberio.core.rx.logErrorsInTimber
import com.alberio.domain.common.ad.GetShippingServiceTypeUseCase
import com.alberio.domain.common.shipping.ShippingServiceType
import com.alberio.favorites.FavoriteRepository

import io.reactivex.rxjava3.core.Single

class AdViewModelMapper(
    private val adToAdCardViewModelMapper: AdToAdCardViewModelMapper,
    private val getShippingServiceTypeUseCase: GetShippingServiceTypeUseCase,
    private val favoriteRepository: FavoriteRepository,
    private val adCardTypeSolver: AdCardTypeSolver
) {

    /**
     * The favorite status is read with a blocking call once per ad, on whatever thread runs the
     * Single's map step.
     */
    private fun createAdRow(
        ad: AdDefinition,
        shippingServiceType: ShippingServiceType,
        cardType: CardType,
        isAlternative: Boolean,
        shouldShowPreviousPrice: Boolean
    ) = AdListRow.AdCard(
        ad.id,
        adToAdCardViewModelMapper.map(
            ad = ad,
            shippingServiceType = shippingServiceType,
            isFavorite = favoriteRepository.isFavoriteBlocking(ad.id),
            showPreviousPrice = shouldShowPreviousPrice
        ),
        cardType,
        isAlternative
    ).also {
        // The source ad is attached to the row after it is built, so the row keeps the ad as well
        // as its card.
        it.ad = ad
    }

    fun map(
        ads: List<AdDefinition>,
        userCellTypePreference: AdsCellType,
        currentAdList: CurrentAdList,
        isAlternative: Boolean = false,
        shouldShowPreviousPrice: Boolean = false
    ): Single<List<AdListRow>> = when {
        // An empty input returns at once without calling the shipping use case.
        ads.isEmpty() -> Single.just(emptyList())
        else -> getShippingServiceTypeUseCase.invoke(ads.map { it.id })
            .logErrorsInTimber()
            .onErrorReturnItem(emptyMap<String, ShippingServiceType>())
            .map { paymentAndDeliveryEnabledIds ->
                ads.map { ad ->
                    map(
                        ad = ad,
                        userCellTypePreference = userCellTypePreference,
                        currentAdList = currentAdList,
                        shippingServiceType = paymentAndDeliveryEnabledIds[ad.id] ?: ShippingServiceType.UNAVAILABLE,
                        isAlternative = isAlternative,
                        shouldShowPreviousPrice = shouldShowPreviousPrice
                    )
                }
            }
    }

    /**
     * Maps a single ad whose shipping type the caller has already resolved, for example
     * UNAVAILABLE when the ad's ID was missing from the lookup result.
     */
    internal fun map(
        ad: AdDefinition,
        userCellTypePreference: AdsCellType,
        currentAdList: CurrentAdList,
        shippingServiceType: ShippingServiceType,
        isAlternative: Boolean,
        shouldShowPreviousPrice: Boolean
    ): AdListRow {
        return createAdRow(
            ad = ad,
            shippingServiceType = shippingServiceType,
            cardType = adCardTypeSolver.getAdCardTypeFor(ad, userCellTypePreference, currentAdList),
            isAlternative = isAlternative,
            shouldShowPreviousPrice = shouldShowPreviousPrice
        )
    }
}
