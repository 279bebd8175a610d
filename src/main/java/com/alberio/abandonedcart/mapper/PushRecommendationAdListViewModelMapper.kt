/*
 * Turns a list of Ad into small AdListRow.AdCard rows for the push recommendation list. map drives
 * the work: each ad goes through buildAdCardViewModel, which takes the first photo and the photo
 * count, and then getAdCardInfoViewModel. That step fills in the title, location label and price,
 * and switches off most card features. The origin passed in only affects whether the previous
 * price is kept.
 */
package com.alberio.abandonedcart.mapper

import com.alberio.ad.Ad
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.CardType
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.navigation.abandonedCart.PushRecommendationAdListNavigator
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus

class PushRecommendationAdListViewModelMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder
) {
    /**
     * Image is null when the ad has no photos, and imageCount is then 0.
     */
    private fun buildAdCardViewModel(
        ad: Ad,
        origin: PushRecommendationAdListNavigator.Origin
    ): AdCardViewModel = AdCardViewModel(
        adId = ad.id,
        photo = ad.photos.firstOrNull(),
        photoCount = ad.photos.size,
        adInfo = getAdCardInfoViewModel(ad, origin)
    )

    private fun getAdCardInfoViewModel(
        ad: Ad,
        origin: PushRecommendationAdListNavigator.Origin
    ) = AdCardInfoViewModel(
        title = ad.title,
        date = null,
        location = adLocationLabelBuilder.map(ad),
        price = ad.price,
        financedPrice = null,
        isVatIncluded = ad.isVatIncluded,
        isCertified = false,
        detail = null,
        isProfessionalSeller = false,
        isHighlighted = false,
        isNew = false,
        isRenewed = false,
        isTopOfTheDay = false,
        isReserved = false,
        paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable,
        isFavorite = false,
        hasPhone = false,
        isPending = false,
        isPendingValidation = false,
        previousPrice = ad.previousPrice.takeIf {
            origin == PushRecommendationAdListNavigator.Origin.PRICE_DROP
        }
    )

    fun map(
        adList: List<Ad>,
        origin: PushRecommendationAdListNavigator.Origin
    ): List<AdListRow.AdCard> = adList.map { ad ->
        AdListRow.AdCard(
            id = ad.id,
            viewModel = buildAdCardViewModel(ad, origin),
            cardType = CardType.SMALL
        )
    }
}
