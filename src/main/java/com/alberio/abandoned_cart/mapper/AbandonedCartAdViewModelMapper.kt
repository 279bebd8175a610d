/*
 * Turns domain ads into small ad-card rows for a list. Each ad becomes an AdListRow.AdCard keyed
 * by its id. The card's view model holds the first photo, the photo count and an info view model
 * whose location label comes from the injected AdLocationLabelBuilder.
 */
package com.alberio.abandoned_cart.mapper

import com.alberio.ad.Ad
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.CardType
import com.alberio.adListCommon.viewModel.mapper.AdLocationLabelBuilder
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus

internal class AbandonedCartAdViewModelMapper(
    private val adLocationLabelBuilder: AdLocationLabelBuilder
) {
    /**
     * Keeps input order and count: an empty list gives an empty list, and duplicate ads give
     * duplicate rows with the same id.
     */
    fun map(adList: List<Ad>): List<AdListRow.AdCard> = adList.map { ad ->
        AdListRow.AdCard(
            id = ad.id,
            viewModel = buildAdCardViewModel(ad),
            cardType = CardType.SMALL
        )
    }

    /**
     * When the ad has no photos, photo is null and photoCount is 0.
     */
    private fun buildAdCardViewModel(ad: Ad): AdCardViewModel = AdCardViewModel(
        adId = ad.id,
        photo = ad.photos.firstOrNull(),
        photoCount = ad.photos.size,
        adInfo = getAdCardInfoViewModel(ad)
    )

    /**
     * Only title, location label and price come from the ad; every other field is fixed, the card
     * is never marked favourite.
     */
    private fun getAdCardInfoViewModel(ad: Ad): AdCardInfoViewModel = AdCardInfoViewModel(
        ad.title,
        null,
        adLocationLabelBuilder.map(ad),
        ad.price,
        null,
        false,
        false,
        null,
        false,
        false,
        false,
        false,
        false,
        false,
        PaymentAndDeliveryStatus.Unavailable,
        false,
        false,
        false,
        false,
    )
}
