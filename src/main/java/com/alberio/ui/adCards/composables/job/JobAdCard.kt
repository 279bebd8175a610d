/*
 * Draws one job ad as a small card row. The image slot shows the ad photo with status labels laid
 * over it, and the info slot shows the title, location, detail, date, favorite button and a
 * one-line offer/demand label. Card and favorite clicks send only model.adId to
 * AdCardUiInteractions. Each click lambda is remembered with interactions and model as keys, so it
 * is rebuilt only when one of those changes.
 */
package com.alberio.ui.adCards.composables.job

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.dynamicColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.ui.adCards.R
import com.alberio.ui.adCards.composables.base.AdCardImage
import com.alberio.ui.adCards.composables.base.AdCardInfo
import com.alberio.ui.adCards.composables.base.AdCardLabels
import com.alberio.ui.adCards.composables.base.AdCardUiInteractions
import com.alberio.ui.adCards.composables.base.LabelSize
import com.alberio.ui.adCards.composables.base.SmallAdCardRow

/**
 * Because JobAdCardUiState is a data class, any changed field changes the remember key. For
 * example, a copy with isFavorite flipped makes a new card-click lambda, while recomposing with an
 * equal model reuses the old one.
 */
@Composable
fun JobAdCard(
    modifier: Modifier = Modifier,
    model: JobAdCardUiState,
    interactions: AdCardUiInteractions
) = Box(modifier = modifier) {
    SmallAdCardRow(
        imageContent = { adCardImageContent(model) },
        infoContent = { adCardInfoContent(model, interactions) },
        onClick = remember(interactions, model) {
            {
                onCardClick(interactions, model)
            }
        },
        isLightMode = model.isLightMode
    )
}

/**
 * This only reads the favorite state. A tap reports the ad id, and the new isFavorite value has to
 * arrive later through a new model.
 */
@Composable
private fun adCardInfoContent(
    model: JobAdCardUiState,
    interactions: AdCardUiInteractions
) {
    AdCardInfo(
        modifier = Modifier.fillMaxWidth(),
        showFavoriteButton = model.showFavoriteButton,
        isFavorite = model.isFavorite,
        title = model.title,
        false,
        location = model.location,
        detail = model.detail,
        date = model.date,
        onFavoriteClicked = remember(interactions, model) {
            {
                onFavoriteClick(interactions, model)
            }
        },
        {},
        typeText = { jobTypeText(model) },
        true
    )
}

@Composable
private fun jobTypeText(model: JobAdCardUiState) {
    // When isDemand is true the demand label is shown; when it is false the offer label is shown.
    val text = if (model.isDemand) {
        string(R.string.label_job_demand)
    } else {
        string(R.string.label_job_offer)
    }
    // The label is limited to one line and ends in an ellipsis when it overflows, with 32.dp of
    // space kept free at its end.
    Text(
        text = text,
        style = textStyle_XS.medium(),
        color = MaterialTheme.dynamicColors.textSecondary,
        maxLines = 1,
        overflow = TextOverflow.Ellipsis,
        modifier = Modifier
            .fillMaxWidth()
            .padding(end = 32.dp)
    )
    // This adds a fixed 4.dp gap under the offer/demand label inside the info slot.
    Spacer(
        modifier = Modifier.height(4.dp)
    )
}

/**
 * The labels use LabelSize.SMALL and get the real model.isReserved. The image call below passes
 * isReserved = false, so here is the only place the reserved state reaches the image area.
 */
@Composable
private fun adCardLabelsContent(model: JobAdCardUiState) {
    AdCardLabels(
        showHighlighted = model.isHighlighted,
        showNew = model.isNew,
        showProfessional = model.isProfessionalSeller,
        showCertified = model.isCertified,
        showReserved = model.isReserved,
        labelSize = LabelSize.SMALL
    )
}

@Composable
private fun adCardImageContent(model: JobAdCardUiState) {
    // The photo URL can be null, and random() always gives null. The ic_card_no_photo drawable is
    // passed alongside it as the fallback.
    AdCardImage(
        modifier = Modifier.fillMaxSize(),
        padding = 8.dp,
        imageUrl = model.photo,
        badgeCount = model.photoCount,
        { adCardLabelsContent(model) },
        showBadge = false,
        placeholder = R.drawable.ic_card_no_photo
    )
}

/**
 * Both handlers send only the ad id, so whoever receives the click has to find any other data by
 * that id.
 */
private fun onCardClick(
    interactions: AdCardUiInteractions,
    model: JobAdCardUiState
) = interactions.onCardClicked(model.adId)

private fun onFavoriteClick(
    interactions: AdCardUiInteractions,
    model: JobAdCardUiState
) = interactions.onFavoriteClicked(model.adId)
