/*
 * Renders one ad list row in Compose and the pieces it is built from. AdCardRow picks a layout
 * from the row's card type; the big and car cards both go through BigAdCardBase, which fills an
 * image slot and an info slot and takes an optional click callback. The image slot uses
 * AdRowImage. The info slot comes from factory calls such as BigAdCardActionsContent(...), whose
 * returned composable is invoked at once. Every tap becomes an AdListItemAction (row click,
 * message or call) keyed by the ad's id and sent to the one shared AdListItemActionHandler.
 * SkeletonBigRow reuses the same base with placeholder bars and no click handling.
 */
package com.alberio.adList.ui.compose

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.adListCommon.viewModel.CardType
import com.alberio.ads.R
import com.alberio.components.ui.composables.Badge
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.small
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_2XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.bold
import com.alberio.core.android.extensions.toTextValue
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.adCards.location.AdLocationLabel

/**
 * The single hideActionButtons flag is passed on under each layout's own parameter name:
 * hideContactActions for small rows and hideActionButtons for big and car cards.
 */
@Composable
fun AdCardRow(
    viewModel: AdListRow.AdCard,
    adListItemActionHandler: AdListItemActionHandler,
    hideActionButtons: Boolean,
) {
    when (viewModel.cardType) {
        CardType.SMALL -> SmallAdCardRow(
            viewModel = viewModel.viewModel,
            adListItemActionHandler = adListItemActionHandler,
            hideContactActions = hideActionButtons,
        )

        CardType.BIG -> BigAdCard(
            viewModel = viewModel.viewModel,
            adListItemActionHandler = adListItemActionHandler,
            hideActionButtons = hideActionButtons,
        )

        // SMALL_ROUNDED_IMAGE makes exactly the same call as SMALL and passes no card type, so
        // nothing in this call distinguishes the two.
        CardType.SMALL_ROUNDED_IMAGE -> SmallAdCardRow(
            viewModel = viewModel.viewModel,
            adListItemActionHandler = adListItemActionHandler,
            hideContactActions = hideActionButtons,
        )

        CardType.CAR -> CarAdCard(
            viewModel = viewModel.viewModel,
            adListItemActionHandler = adListItemActionHandler,
            hideActionButtons = hideActionButtons,
        )
    }
}

/**
 * With no photo, the placeholder drawable is shown with ContentScale.Inside, so it is not enlarged
 * and sits on the neutralContainer background. A real photo is cropped to fill the box instead.
 * The overlay Box is inset by padding, and labels are drawn after the photo counter, so they paint
 * on top of it.
 */
@Composable
fun AdRowImage(
    modifier: Modifier = Modifier,
    padding: Dp,
    viewModel: AdCardViewModel,
    labels: @Composable () -> Unit,
    showPhotoCount: Boolean = true,
    @DrawableRes placeholder: Int = R.drawable.ic_card_no_photo_big,
) {
    Box(modifier = modifier) {
        MAImage(
            model = viewModel.photo ?: placeholder,
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.getMAColors().neutralContainer),
            contentScale = if (viewModel.photo == null) ContentScale.Inside else ContentScale.Crop,
        )
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(padding),
        ) {
            // The big and car cards pass photoCount > 1 here. An ad with one photo therefore shows
            // no counter, while one with 5 photos shows a badge reading "5" at the bottom-left.
            if (showPhotoCount) {
                Row(
                    modifier = Modifier.align(Alignment.BottomStart),
                    horizontalArrangement = Arrangement.Start,
                ) {
                    PhotoCounterBadge(viewModel.photoCount.toString())
                }
            }
            labels()
        }
    }
}

/**
 * The favorite button is drawn first and the Column is drawn on top of it in the same Box. The
 * 32dp end padding on the job type and title keeps their text clear of the top-end heart icon.
 * Optional parts (job type, detail, date, extraContent) each bring their own leading spacer, so a
 * missing part leaves no gap.
 */
@Composable
fun AdRowInfo(
    modifier: Modifier,
    viewModel: AdCardInfoViewModel,
    onFavoriteClick: () -> Unit,
    price: @Composable () -> Unit,
    extraContent: (@Composable () -> Unit)?,
    showLabels: Boolean = false,
) {
    Box(modifier = modifier) {
        if (viewModel.showFavoriteButton) {
            FavoriteIconButton(
                modifier = Modifier.align(Alignment.TopEnd),
                isFavorite = viewModel.isFavorite,
                onClick = onFavoriteClick,
            )
        }

        Column(modifier = Modifier.fillMaxSize(), verticalArrangement = Arrangement.Top) {
            val adJobType = viewModel.adJobType
            if (adJobType != null) {
                Text(
                    text = adJobType,
                    modifier = Modifier.fillMaxWidth().padding(end = 32.dp),
                    color = MaterialTheme.getMAColors().neutral,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = textStyle_XS.medium(),
                )
                Spacer(modifier = Modifier.height(4.dp))
            }

            Text(
                text = viewModel.title,
                modifier = Modifier.fillMaxWidth().padding(end = 32.dp),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = textStyle_M,
            )
            Row(
                modifier = Modifier.padding(top = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The delivery badge appears only when the status is
                // PaymentAndDeliveryStatus.Available. The safe cast yields null for any other
                // status, so the let block is skipped and no spacer is added.
                price()

                (viewModel.paymentAndDeliveryStatus as? PaymentAndDeliveryStatus.Available)?.let { status ->
                    Spacer(modifier = Modifier.width(8.dp))
                    AvailableDeliveryBadge(text = status.text.string())
                }
            }
            Spacer(modifier = Modifier.height(8.dp))
            AdLocationLabel(viewModel.location, showLabels)
            viewModel.detail?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(text = it, style = textStyle_XS.bold())
            }
            // The weighted spacer takes up any leftover height, which pushes the date and
            // extraContent to the bottom when the Box is taller than its content, for example
            // inside a card with a minimum height.
            Spacer(modifier = Modifier.weight(1f))
            viewModel.date?.let {
                Spacer(modifier = Modifier.height(8.dp))
                PostedDate(it)
            }
            if (extraContent != null) {
                Spacer(modifier = Modifier.height(8.dp))
                extraContent()
            }
        }
    }
}

/**
 * A pill-shaped badge: CircleShape on a fixed 24dp height gives fully rounded ends. The text is
 * kept to one line and ellipsized so a long label cannot grow the badge's height.
 */
@Composable
private fun AvailableDeliveryBadge(text: String) {
    Row(
        modifier = Modifier
            .height(24.dp)
            .background(color = MaterialTheme.getMAColors().secondaryVariant, shape = CircleShape)
            .padding(horizontal = 8.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_package_speed),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.getMAColors().onSecondary,
        )
        Text(
            text = text,
            color = MaterialTheme.getMAColors().onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = textStyle_2XS.medium(),
        )
    }
}

/**
 * A tap anywhere on the card sends RowClicked with this ad's id. The contact buttons inside the
 * info content send their own separate actions.
 */
@Composable
fun BigAdCard(
    viewModel: AdCardViewModel,
    adListItemActionHandler: AdListItemActionHandler,
    hideActionButtons: Boolean,
) {
    BigAdCardBase(
        imageContent = {
            AdRowImage(
                modifier = Modifier.fillMaxSize(),
                padding = 8.dp,
                viewModel = viewModel,
                labels = { BigAdCardLabelsContent(viewModel)() },
                showPhotoCount = viewModel.photoCount > 1,
            )
        },
        infoContent = {
            BigAdCardActionsContent(
                viewModel = viewModel,
                adListItemActionHandler = adListItemActionHandler,
                hideActionButtons = hideActionButtons,
            )()
        },
        onClick = {
            adListItemActionHandler.onItemAction(
                AdListItemAction.RowClicked(adId = viewModel.adId),
            )
        },
    )
}

/**
 * requiredHeightIn makes the card at least minHeight tall even when the parent offers less. The
 * 8dp padding comes after that constraint, so it acts as an outer margin inside the minimum. With
 * the default 376dp, the card's own surface is at least 376 - 16 = 360dp tall.
 */
@Composable
private fun BigAdCardBase(
    minHeight: Dp = 376.dp,
    imageContent: @Composable () -> Unit,
    infoContent: @Composable () -> Unit,
    onClick: (() -> Unit)?,
) {
    Card(
        modifier = Modifier
            .fillMaxWidth()
            .requiredHeightIn(min = minHeight)
            .padding(8.dp),
        shape = MaterialTheme.shapes.medium,
        elevation = 4.dp,
    ) { BigAdCardBaseContent(onClick, imageContent, infoContent) }
}

/**
 * Works like BigAdCard but uses a 406dp minimum height, and the car-specific label and actions
 * content.
 */
@Composable
fun CarAdCard(
    viewModel: AdCardViewModel,
    adListItemActionHandler: AdListItemActionHandler,
    hideActionButtons: Boolean,
) {
    BigAdCardBase(
        minHeight = 406.dp,
        imageContent = {
            AdRowImage(
                modifier = Modifier.fillMaxSize(),
                padding = 8.dp,
                viewModel = viewModel,
                labels = { CarAdCardLabelsContent(viewModel)() },
                showPhotoCount = viewModel.photoCount > 1,
            )
        },
        infoContent = {
            CarAdCardActionsContent(
                viewModel = viewModel,
                adListItemActionHandler = adListItemActionHandler,
                hideActionButtons = hideActionButtons,
            )()
        },
        onClick = {
            adListItemActionHandler.onItemAction(
                AdListItemAction.RowClicked(adId = viewModel.adId),
            )
        },
    )
}

/**
 * A null price renders nothing; the empty branch simply yields Unit. The cash/financed layout is
 * chosen when the financed price is non-empty or VAT is included. For example, a financed price of
 * "" with VAT false uses plain Price, while "" with VAT true uses FinancedPrice showing only the
 * cash column plus the VAT line.
 */
@Composable
internal fun CarPrice(price: String?, financedPrice: String?, isVatIncluded: Boolean) = if (price == null) {
    // Do not show price if null
} else if (!financedPrice.isNullOrEmpty() || isVatIncluded) {
    FinancedPrice(price, financedPrice, isVatIncluded)
} else {
    Price(price)
}

/**
 * The message button is always shown, and the call button only when the ad has a phone. Both
 * buttons use weight(1f), so a lone message button spans the full width and two buttons split it
 * evenly.
 */
@Composable
fun ContactActions(viewModel: AdCardViewModel, adListItemActionHandler: AdListItemActionHandler) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceAround,
    ) {
        MAButton(
            modifier = Modifier.weight(1f),
            value = R.string.ad_card_action_message.toTextValue(),
            icon = R.drawable.ic_chat_v2,
            style = MAButtonStyles.ghostPrimary.small(),
            onClick = {
                adListItemActionHandler.onItemAction(
                    AdListItemAction.SearchResults.MessageClicked(
                        adId = viewModel.adId,
                    ),
                )
            },
        )
        if (viewModel.adInfo.hasPhone) {
            MAButton(
                modifier = Modifier.weight(1f),
                value = R.string.ad_card_action_call.toTextValue(),
                icon = R.drawable.ic_call,
                style = MAButtonStyles.ghostPrimary.small(),
                onClick = {
                    adListItemActionHandler.onItemAction(
                        AdListItemAction.SearchResults.CallClicked(
                            adId = viewModel.adId,
                        ),
                    )
                },
            )
        }
    }
}

/**
 * The interaction source is remembered so the same instance survives recomposition. The ripple is
 * unbounded and drawn in the primary color. The content description names the action a tap will
 * perform, so it flips along with isFavorite.
 */
@Composable
private fun FavoriteIconButton(modifier: Modifier, isFavorite: Boolean, onClick: () -> Unit) {
    Box(modifier = modifier) {
        val interactionSource = remember { MutableInteractionSource() }
        val primary = MaterialTheme.getMAColors().primary
        Icon(
            painter = painterResource(id = if (isFavorite) R.drawable.ic_heart_filled else R.drawable.ic_heart),
            contentDescription = stringResource(
                id = if (isFavorite) {
                    R.string.ad_card_accessibility_remove_ad_from_favorites
                } else {
                    R.string.ad_card_accessibility_add_ad_to_favorites
                },
            ),
            modifier = Modifier.clickable(
                interactionSource = interactionSource,
                indication = ripple(bounded = false, color = primary),
                onClick = onClick,
            ),
            tint = primary,
        )
    }
}

@Composable
private fun FinancedPrice(price: String, financedPrice: String?, isVatIncluded: Boolean) {
    // The cash column is always present. The VAT note sits under the cash price only, not under
    // the financed one.
    Row(
        modifier = Modifier.padding(top = 2.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        Column {
            Text(text = stringResource(id = R.string.label_price_cash), style = textStyle_XS)
            Text(
                text = price,
                style = textStyle_XL.bold(),
            )
            if (isVatIncluded) {
                Text(
                    text = stringResource(id = R.string.label_vat_included),
                    style = textStyle_2XS,
                )
            }
        }
        // An empty financed price still reaches this check when VAT is included; both null and
        // empty skip the financed column.
        if (!financedPrice.isNullOrEmpty()) {
            // A 24dp gap separates the cash and financed columns. The financed column uses
            // medium-emphasis color for both its label and its amount.
            Spacer(modifier = Modifier.width(24.dp))
            Column {
                Text(
                    text = stringResource(id = R.string.label_price_financed),
                    color = MaterialTheme.getMAColors().onSurfaceMediumEmphasis,
                    style = textStyle_XS,
                )
                Text(
                    text = financedPrice,
                    color = MaterialTheme.getMAColors().onSurfaceMediumEmphasis,
                    style = textStyle_XL.bold(),
                )
            }
        }
    }
}

/**
 * Wrapping the badge in MATheme(isDark = true) makes MaterialTheme's surface color come from the
 * dark palette, whatever the surrounding theme is.
 */
@Composable
private fun PhotoCounterBadge(text: String) {
    MATheme(isDark = true) {
        Badge(
            text = text,
            icon = R.drawable.ic_camera_v2,
            containerColor = MaterialTheme.getMAColors().surface,
        )
    }
}

/**
 * The date is inserted into a formatted string resource. The text fills the width and is
 * end-aligned, so it sits at the right edge.
 */
@Composable
private fun PostedDate(date: String) {
    Text(
        text = stringResource(id = R.string.ad_card_label_posted_date, date),
        modifier = Modifier.fillMaxWidth(),
        color = MaterialTheme.getMAColors().onSurfaceLowEmphasis,
        textAlign = TextAlign.End,
        style = textStyle_XS,
    )
}

/**
 * A null price returns before any layout is emitted, so it takes no space in the row.
 */
@Composable
fun Price(price: String?) {
    if (price == null) return
    Column {
        Text(text = price, style = textStyle_XL.bold())
    }
}

/**
 * Uses the same base as the real big card, so the frame and minimum height match. The image slot
 * is empty and onClick is null, so the placeholder cannot be tapped. The bars roughly mirror the
 * title, price, location lines, date and the two contact buttons.
 */
@Composable
fun SkeletonBigRow(hideActionButtons: Boolean = false) {
    BigAdCardBase(
        imageContent = {},
        infoContent = {
            Column(modifier = Modifier.fillMaxWidth()) {
                SkeletonItem(modifier = Modifier.size(150.dp, 20.dp))
                Spacer(modifier = Modifier.height(2.dp))
                SkeletonItem(modifier = Modifier.size(60.dp, 32.dp))
                Spacer(modifier = Modifier.height(8.dp))
                SkeletonItem(modifier = Modifier.fillMaxWidth().height(16.dp))
                Spacer(modifier = Modifier.height(8.dp))
                SkeletonItem(modifier = Modifier.fillMaxWidth().height(16.dp))
                // As in AdRowInfo, the weighted spacer pushes the date and button placeholders to
                // the bottom of the card.
                Spacer(modifier = Modifier.weight(1f))
                Column(
                    modifier = Modifier.fillMaxWidth().padding(vertical = 8.dp),
                    verticalArrangement = Arrangement.Bottom,
                ) {
                    SkeletonItem(modifier = Modifier.size(100.dp, 16.dp).align(Alignment.End))
                    // The two 120dp bars stand in for the contact buttons, so they are left out
                    // when the real card would hide its action buttons.
                    if (!hideActionButtons) {
                        Spacer(modifier = Modifier.height(8.dp))
                        Row(modifier = Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceAround) {
                            SkeletonItem(modifier = Modifier.size(120.dp, 20.dp))
                            SkeletonItem(modifier = Modifier.size(120.dp, 20.dp))
                        }
                    }
                }
            }
        },
        onClick = null,
    )
}

/**
 * A bare Spacer painted with surfaceVariant. The default CircleShape rounds each bar into a pill,
 * and the caller's modifier must give it a size, or it draws nothing.
 */
@Composable
fun SkeletonItem(modifier: Modifier, shape: Shape = CircleShape) {
    Spacer(
        modifier = modifier
            .background(MaterialTheme.getMAColors().surfaceVariant, shape),
    )
}

/**
 * Returns null when actions are hidden, and otherwise a lambda that renders ContactActions. A null
 * result suits AdRowInfo's nullable extraContent, which then adds neither the content nor its
 * spacer.
 */
@Composable
fun getActions(
    viewModel: AdCardViewModel,
    adListItemActionHandler: AdListItemActionHandler,
    hideActions: Boolean,
): @Composable (() -> Unit)? {
    return if (hideActions) null else {
        {
            ContactActions(
                viewModel,
                adListItemActionHandler,
            )
        }
    }
}
