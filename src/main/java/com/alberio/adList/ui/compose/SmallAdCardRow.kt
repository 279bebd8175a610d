/*
 * Renders an ad as a small card row and a matching skeleton placeholder, both built on one private
 * card shell that takes an image slot and a labels slot. SmallAdCardRow fills those slots from an
 * AdCardViewModel and sends every user action (row click, favorite, contact) as an
 * AdListItemAction to the given handler. The contact area is added only when contact actions are
 * not hidden. The contact button's action type is picked by isContactButtonEnabled, and the button
 * looks the same either way. The skeleton uses the same shell with an empty image, grey blocks for
 * labels and no click handler.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.material.Card
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.Skeleton
import com.alberio.components.ui.composables.clickableIfNotNull
import com.alberio.components.ui.composables.small
import com.alberio.core.android.extensions.toTextValue
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.composables.base.ImageSlotConstraint
import com.alberio.ui.adCards.composables.base.LinkToImageEnd

@Composable
fun SmallAdCardRow(
    viewModel: AdCardViewModel,
    adListItemActionHandler: AdListItemActionHandler,
    hideContactActions: Boolean,
    isContactButtonEnabled: Boolean = false
) {
    // The labels slot builds its own action content on every recomposition, so changes to
    // hideContactActions or isContactButtonEnabled show up without extra state.
    SmallAdCardBase(
        image = {
            AdRowImage(
                Modifier.fillMaxSize(),
                8.dp,
                viewModel,
                { AdCardLabels(viewModel, LabelSize.SMALL) },
                false,
                R.drawable.ic_card_no_photo
            )
        },
        labels = {
            val actions = getSmallAdCardActions(
                viewModel,
                adListItemActionHandler,
                hideContactActions,
                isContactButtonEnabled
            )
            AdRowInfo(
                Modifier.fillMaxWidth(),
                viewModel.adInfo,
                {
                    // Favorite clicks are wrapped as a SearchResults action that carries only the
                    // ad id, so the handler must look up any other ad data itself.
                    adListItemActionHandler.onItemAction(
                        AdListItemAction.SearchResults.FavoriteClicked(viewModel.adId)
                    )
                },
                { PriceLabel(viewModel.adInfo) },
                actions,
                true,
            )
        },
        onRowClicked = { adListItemActionHandler.onItemAction(AdListItemAction.RowClicked(viewModel.adId)) },
        isLightMode = viewModel.adInfo.isLightMode
    )
}

/**
 * Returns null rather than an empty composable when contact actions are hidden, so AdRowInfo
 * receives no action content at all.
 */
@Composable
fun getSmallAdCardActions(
    viewModel: AdCardViewModel,
    adListItemActionHandler: AdListItemActionHandler,
    hideContactActions: Boolean,
    isContactButtonEnabled: Boolean
): (@Composable () -> Unit)? =
    if (hideContactActions) {
        null
    } else {
        {
            SmallAdContactActions(
                viewModel = viewModel,
                adListItemActionHandler = adListItemActionHandler,
                isContactButtonEnabled = isContactButtonEnabled
            )
        }
    }

/**
 * The contact button takes the full row width through weight(1f). Its text and icon never change;
 * isContactButtonEnabled decides only which action is sent on click.
 */
@Composable
fun SmallAdContactActions(
    viewModel: AdCardViewModel,
    adListItemActionHandler: AdListItemActionHandler,
    isContactButtonEnabled: Boolean
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        MAButton(
            modifier = Modifier.weight(1f),
            value = R.string.ad_card_action_contact.toTextValue(),
            icon = R.drawable.ic_chat_v2,
            style = MAButtonStyles.outlinePrimary.small(),
            onClick = {
                adListItemActionHandler.onItemAction(
                    getContactAction(viewModel, isContactButtonEnabled)
                )
            }
        )
    }
}

/**
 * Keeps the same outer shell as the real row so that swapping in real content does not change the
 * card's width or shape.
 */
@Composable
fun SkeletonSmallRow(
    isProWorkTypeEnabled: Boolean = false
) {
    SmallAdCardBase(
        image = { },
        labels = {
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Skeleton(
                    modifier = Modifier.size(150.dp, 20.dp)
                )
                Spacer(Modifier.height(4.dp))
                Skeleton(
                    modifier = Modifier.size(60.dp, 32.dp)
                )
                Spacer(Modifier.height(8.dp))
                Skeleton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                )
                Spacer(Modifier.height(8.dp))
                Skeleton(
                    modifier = Modifier
                        .fillMaxWidth()
                        .height(16.dp)
                )
                // The weighted spacer takes the leftover height and pushes the closing block to
                // the bottom of the card. That only works because the shell gives the layout a
                // bounded height.
                Spacer(Modifier.weight(1f))
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Bottom,
                    horizontalAlignment = Alignment.End
                ) {
                    Skeleton(Modifier.size(100.dp, 16.dp))
                    // When isProWorkTypeEnabled is true, the two 120dp action placeholders and the
                    // 8dp gap above them are left out, and only the 100dp line stays.
                    if (!isProWorkTypeEnabled) {
                        Spacer(Modifier.height(8.dp))
                        Row(
                            modifier = Modifier.fillMaxWidth(),
                            horizontalArrangement = Arrangement.SpaceAround,
                            verticalAlignment = Alignment.Top
                        ) {
                            Skeleton(modifier = Modifier.size(120.dp, 20.dp))
                            Skeleton(modifier = Modifier.size(120.dp, 20.dp))
                        }
                    }
                }
            }
        },
        onRowClicked = null
    )
}

/**
 * isLightMode defaults to false, so the skeleton always uses the taller minimum height.
 */
@Composable
private fun SmallAdCardBase(
    image: @Composable () -> Unit,
    labels: @Composable () -> Unit,
    onRowClicked: (() -> Unit)?,
    isLightMode: Boolean = false,
) {
    // requiredHeightIn comes before padding, so the 8dp padding lies inside the minimum height. In
    // light mode this is 136dp minus 2×8dp, leaving a 120dp card; otherwise 178dp gives 162dp.
    Card(
        modifier =
        Modifier
            .fillMaxWidth()
            .requiredHeightIn(
                min =
                if (isLightMode) {
                    136.dp
                } else {
                    178.dp
                }
            )
            .padding(8.dp)
            .clickableIfNotNull { onRowClicked },
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp
    ) {
        // height(IntrinsicSize.Max) sets the layout height to the tallest max intrinsic height of
        // its children. This gives weighted or fill-height children in the slots a bounded height
        // to work with.
        ConstraintLayout(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
        ) {
            val (imageRef, infoRef) = createRefs()
            Box(Modifier.fillMaxWidth(0.334f).constrainAs(imageRef, ImageSlotConstraint(infoRef)), contentAlignment = Alignment.TopStart) { image() }
            Box(Modifier.fillMaxWidth(0.666f).constrainAs(infoRef, LinkToImageEnd(imageRef)), contentAlignment = Alignment.TopStart) { labels() }
        }
    }
}

/**
 * With isContactButtonEnabled true, a click on ad id 42 sends ContactClicked(42); with false it
 * sends MessageClicked(42). Both are SearchResults actions.
 */
private fun getContactAction(
    viewModel: AdCardViewModel,
    isContactButtonEnabled: Boolean
): AdListItemAction.SearchResults =
    if (isContactButtonEnabled) {
        AdListItemAction.SearchResults.ContactClicked(viewModel.adId)
    } else {
        AdListItemAction.SearchResults.MessageClicked(viewModel.adId)
    }
