/*
 * Draws a car listing card in one of two sizes, and both sizes are built from the same
 * CarAdCardUiState. The big and small layouts each fill an image slot (photo, labels, placeholder)
 * and an info slot (title, location, date, favorite, price). Favorite and card taps are forwarded
 * to AdCardUiInteractions with the ad id. Price drawing goes through CarPrice, which chooses
 * between a single price and a cash/financed/VAT breakdown. Nothing is remembered here, so every
 * recomposition redraws from the model passed in.
 */
package com.alberio.ui.adCards.composables.car

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_2XS
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.ui.adCards.R
import com.alberio.ui.adCards.composables.CardSize
import com.alberio.ui.adCards.composables.base.AdCardImage
import com.alberio.ui.adCards.composables.base.AdCardInfo
import com.alberio.ui.adCards.composables.base.AdCardLabels
import com.alberio.ui.adCards.composables.base.AdCardPrice
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import com.alberio.ui.adCards.composables.base.BigAdCard
import com.alberio.ui.adCards.composables.base.LabelSize
import com.alberio.ui.adCards.composables.base.SmallAdCardRow

@Composable
fun CarAdCard(
    modifier: Modifier = Modifier,
    cardSize: CardSize,
    model: CarAdCardUiState,
    interactions: AdCardUiInteractions
) {
    // SMALL selects the compact row layout and LARGE selects the big layout; both receive the same
    // model and interactions, inside the caller's modifier.
    Box(modifier = modifier) {
        when (cardSize) {
            CardSize.SMALL -> CarSmallAdCardRow(model, interactions)
            CardSize.LARGE -> CarBigAdCardRow(model, interactions)
        }
    }
}

/**
 * The big layout uses LabelSize.BIG and shows the photo count only when there is more than one
 * photo, so a photoCount of 1 hides it and 3 shows it. Unlike the small layout, it passes the real
 * financed price and VAT flag to CarPrice.
 */
@Composable
private fun CarBigAdCardRow(state: CarAdCardUiState, interactions: AdCardUiInteractions) {
    BigAdCard(
        imageContent = {
            AdCardImage(
                modifier = Modifier.fillMaxSize(),
                padding = 8.dp,
                imageUrl = state.photo,
                badgeCount = state.photoCount,
                labels = {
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
                placeholder = R.drawable.ic_card_no_photo
            )
        },
        infoContent = {
            AdCardInfo(
                modifier = Modifier.fillMaxWidth(),
                showFavoriteButton = state.showFavoriteButton,
                isFavorite = state.isFavorite,
                title = state.title,
                hasTitleMargin = false,
                location = state.location,
                detail = state.detail,
                date = state.date,
                onFavoriteClicked = { interactions.onFavoriteClicked(state.adId) },
                priceComposable = {
                    CarPrice(price = state.price, financedPrice = state.financedPrice, isVatIncluded = state.vatIncluded)
                },
                isSmall = false,
                showCertificateLabel = state.showCertificateLabel,
                isCertified = state.isCertified,
                warrantyLabel = state.warrantyLabel,
            )
        },
        onClick = { interactions.onCardClicked(state.adId) }
    )
}

/**
 * The small layout never shows the photo count and uses LabelSize.SMALL. Because it passes
 * financedPrice null and isVatIncluded false, CarPrice always takes its plain AdCardPrice branch
 * here. It also forwards isLightMode, which the big layout does not.
 */
@Composable
private fun CarSmallAdCardRow(state: CarAdCardUiState, interactions: AdCardUiInteractions) {
    SmallAdCardRow(
        imageContent = {
            AdCardImage(
                modifier = Modifier.fillMaxSize(),
                padding = 8.dp,
                imageUrl = state.photo,
                badgeCount = state.photoCount,
                labels = {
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
        },
        infoContent = {
            AdCardInfo(
                modifier = Modifier.fillMaxWidth(),
                showFavoriteButton = state.showFavoriteButton,
                isFavorite = state.isFavorite,
                title = state.title,
                hasTitleMargin = false,
                location = state.location,
                detail = state.detail,
                date = state.date,
                onFavoriteClicked = { interactions.onFavoriteClicked(state.adId) },
                priceComposable = {
                    CarPrice(price = state.price, financedPrice = null, isVatIncluded = false)
                },
                isSmall = true,
                showCertificateLabel = state.showCertificateLabel,
                isCertified = state.isCertified,
                warrantyLabel = state.warrantyLabel,
            )
        },
        onClick = { interactions.onCardClicked(state.adId) },
        isLightMode = state.isLightMode
    )
}

/**
 * Chooses how the price slot is filled from the three inputs and does no formatting of its own.
 */
@Composable
private fun CarPrice(price: String?, financedPrice: String?, isVatIncluded: Boolean) {
    // With no price, the slot composes nothing at all; no financed price or VAT note is shown
    // without a cash price either.
    if (price == null) return
    // Uses isNullOrEmpty, so an empty financed string counts as absent for this choice. For
    // example, financedPrice null with VAT false gives the plain price, while financedPrice null
    // with VAT true gives the breakdown with only the cash column and the VAT note.
    if (!financedPrice.isNullOrEmpty() || isVatIncluded) {
        FinancedPrice(price, financedPrice, isVatIncluded)
    } else {
        AdCardPrice(price)
    }
}

/**
 * Lays out a cash column that is always present and, next to it, a financed column that appears
 * only when a financed value is given.
 */
@Composable
private fun FinancedPrice(price: String, financedPrice: String?, vatIncluded: Boolean) {
    // The 2dp top padding sits this block slightly below the content above it in the info slot.
    Row(
        modifier = Modifier
            .padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
            // The cash label sits above the bold amount, so the amount reads as the cash price
            // rather than a bare number.
            Text(text = stringResource(R.string.label_price_cash), style = textStyle_XS)
            Text(text = price, style = bold(textStyle_XL))
            // The VAT note appears only under the cash column, never under the financed amount.
            if (vatIncluded) {
                Text(text = stringResource(R.string.label_vat_included), style = textStyle_2XS)
            }
        }

        // Like the check in CarPrice, both null and empty skip the financed column. The 24dp spacer
        // keeps the two columns apart only when the second column exists.
        if (!financedPrice.isNullOrEmpty()) {
            Spacer(modifier = Modifier.width(24.dp))
            Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                // The financed label and amount both use the theme's primary colour, which sets
                // them apart from the cash price drawn in the default text colour.
                Text(
                    text = stringResource(R.string.label_price_financed), style = textStyle_XS,
                    color = MaterialTheme.colors.primary
                )
                Text(
                    text = financedPrice, style = bold(textStyle_XL),
                    color = MaterialTheme.colors.primary
                )
            }
        }
    }
}
