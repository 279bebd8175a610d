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
        image = ad.photos.firstOrNull(),
        imageCount = ad.photos.size,
        adCardInfoViewModel = getAdCardInfoViewModel(ad, origin)
    )

    private fun getAdCardInfoViewModel(
        ad: Ad,
        origin: PushRecommendationAdListNavigator.Origin
    ) = AdCardInfoViewModel(
        title = ad.title,
        subtitle = null,
        location = adLocationLabelBuilder.map(ad),
        price = ad.price,
        previousPrice = ad.previousPrice.takeIf {
            // Only the PRICE_DROP origin keeps ad.previousPrice; every other origin sends null,
            // while showingPreviousPrice stays false in both cases.
            origin == PushRecommendationAdListNavigator.Origin.PRICE_DROP
        },
        description = null,
        showingPreviousPrice = false,
        showSarahFeatured = false,
        arePhotosLoading = false,
        hasTerrainProperties = false,
        hasTerrainSaleProperties = false,
        hasRealEstateProperties = false,
        hasRealEstateSaleProperties = false,
        paymentAndDeliveryStatus = PaymentAndDeliveryStatus.Unavailable,
        isChatEnabledOnAd = false,
        isCallEnabledOnAd = false,
        isAdvertiserPhoneNumberVisible = false,
        isAdvertiserNameVisible = false,
        area = null,
        rooms = null,
        isRemoved = false,
        isInternational = null,
        floorLevel = null,
        isCartEnabled = true,
        bookingOrder = false,
        isShopProductOutOfStock = null,
        previousPriceLabel = null
    )

    /**
     * Keeps input order and size, using ad.id as both the row id and the card id, so an empty list
     * gives an empty result.
     */
    fun map(
        adList: List<Ad>,
        origin: PushRecommendationAdListNavigator.Origin
    ): List<AdListRow.AdCard> = adList.map { ad ->
        AdListRow.AdCard(
            id = ad.id,
            adCard = buildAdCardViewModel(ad, origin),
            adCardStyle = CardType.SMALL
        )
    }
}
