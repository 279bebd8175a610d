/*
 * Draws an ad card for a miscellaneous listing in one of two layouts, picked by CardSize, from one
 * MiscAdCardUiState. Both layouts put AdCardImage, with AdCardLabels on top of it, in the image
 * slot. Both put AdCardInfo in the info slot and MiscAdCardPrice in its price slot. The card keeps
 * no state of its own: card clicks and favorite clicks pass state.adId to AdCardUiInteractions,
 * and the caller handles them. The layouts differ only in label size, the photo-count icon, the
 * isSmall flag and light mode.
 */
package com.alberio.ui.adCards.composables.misc

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.ui.adCards.R
import com.alberio.ui.adCards.composables.CardSize
import com.alberio.ui.adCards.composables.base.AdCardImage
import com.alberio.ui.adCards.composables.base.AdCardInfo
import com.alberio.ui.adCards.composables.base.AdCardLabels
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import com.alberio.ui.adCards.composables.base.BigAdCard
import com.alberio.ui.adCards.composables.base.LabelSize
import com.alberio.ui.adCards.composables.base.SmallAdCardRow

@Composable
fun MiscAdCard(
    modifier: Modifier = Modifier,
    cardSize: CardSize,
    model: MiscAdCardUiState,
    interactions: AdCardUiInteractions
) {
    // Each CardSize value picks exactly one layout, so a new enum value needs its own branch here
    // to show a card.
    Box(modifier = modifier) {
        when(cardSize){
            CardSize.SMALL -> MiscSmallAdCardRow(model, interactions)
            CardSize.LARGE -> MiscBigAdCardRow(model, interactions)
        }
    }
}

/**
 * Large layout built on BigAdCard. The photo icon shows only when photoCount > 1, so an ad with 3
 * photos shows it and an ad with 1 does not. It passes isSmall = false and no light-mode flag.
 */
@Composable
private fun MiscBigAdCardRow(state: MiscAdCardUiState, interactions: AdCardUiInteractions) {
    // The two slot lambdas and onClick are the whole contract with BigAdCard; every value comes
    // from state and every click carries state.adId.
    BigAdCard(
        imageContent = {
            AdCardImage(
                modifier = Modifier.fillMaxSize(),
                8.dp,
                imageUrl = state.photo,
                badgeCount = state.photoCount,
                {
                    // The lambda is passed by position after named arguments, so it must stay in
                    // the parameter slot AdCardImage declares for it. Here isProfessionalSeller
                    // feeds isBusiness and isCertified feeds isPrecious.
                    AdCardLabels(
                        showHighlighted = state.isHighlighted,
                        showNew = state.isNew,
                        showProfessional = state.isProfessionalSeller,
                        showCertified = state.isCertified,
                        showReserved = state.isReserved,
                        labelSize = LabelSize.BIG
                    )
                },
                showBadge = state.photoCount > 1,
                placeholder = R.drawable.ic_card_no_photo,
            )
        } ,
        infoContent = {
            AdCardInfo(
                modifier = Modifier.fillMaxWidth(),
                showFavoriteButton = state.showFavoriteButton,
                isFavorite = state.isFavorite,
                title = state.title,
                date = state.date,
                location = state.location,
                detail = state.detail,
                isPaymentAndDeliveryEnabled = state.isPaymentAndDeliveryEnabled,
                onFavoriteClicked = { interactions.onFavoriteClicked(state.adId) },
                priceComposable = {
                    MiscAdCardPrice(
                        price = state.price,
                        previousPrice = state.previousPrice
                    )
                },
                isSmall = false,
            )
        },
        onClick = { interactions.onCardClicked(state.adId) }
    )
}

/**
 * Compact layout built on SmallAdCardRow. It never shows the photo icon, whatever photoCount is.
 * It uses isSmall = true, and it is the only layout that receives state.isLightMode.
 */
@Composable
private fun MiscSmallAdCardRow(state: MiscAdCardUiState, interactions: AdCardUiInteractions) {
    SmallAdCardRow(
        imageContent = {
            AdCardImage(
                modifier = Modifier.fillMaxSize(),
                8.dp,
                imageUrl = state.photo,
                badgeCount = state.photoCount,
                {
                    // Same flag mapping as the large layout, but drawn at LabelSize.SMALL to fit
                    // the smaller image.
                    AdCardLabels(
                        showHighlighted = state.isHighlighted,
                        showNew = state.isNew,
                        showProfessional = state.isProfessionalSeller,
                        showCertified = state.isCertified,
                        showReserved = state.isReserved,
                        labelSize = LabelSize.SMALL
                    )
                },
                showBadge = false,
                placeholder = R.drawable.ic_card_no_photo
            )
        } ,
        infoContent = {
            AdCardInfo(
                modifier = Modifier.fillMaxWidth(),
                showFavoriteButton = state.showFavoriteButton,
                isFavorite = state.isFavorite,
                title = state.title,
                date = state.date,
                location = state.location,
                detail = state.detail,
                isPaymentAndDeliveryEnabled = state.isPaymentAndDeliveryEnabled,
                onFavoriteClicked = { interactions.onFavoriteClicked(state.adId) },
                priceComposable = {
                    MiscAdCardPrice(
                        price = state.price,
                        previousPrice = state.previousPrice
                    )
                },
                isSmall = true,
            )
        },
        onClick = { interactions.onCardClicked(state.adId) },
        isLightMode = state.isLightMode
    )
}
