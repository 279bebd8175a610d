/*
 * Builds a Jetpack Compose card for one of the user's ads. It shows a header with price, locality
 * and an options icon, then either a read-only disclaimer or an editable section with renew,
 * highlight and reservation-status controls, and an optional sell-to-dealer link. Each handler
 * call on MyAdCardActionHandler carries the ad id, either alone or inside
 * SellCarToProfessionalDealerClickInfo. The content column and an optional overlay banner share
 * one BoxWithConstraints, so the banner can take the card's size and draw on top of it. Two
 * Modifier extensions at the end provide ripple-free clicks and are used by most tappable elements
 * here.
 */
package com.alberio.myAds.ui.composables

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.background
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.BoxWithConstraintsScope
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.composed
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alberio.ads.R
import com.alberio.components.ui.extensions.disableClick
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.core.android.extensions.isNotNullOrEmpty

import java.util.Locale

/**
 * Spacing and icon sizes are shared by every composable below. smallScreens is a width threshold:
 * the header gets an extra spacer only when the card is wider than 320 dp.
 */
private val horizontalSpacing = 4.dp
private val iconSizeXXL = 32.dp
private val iconSizeXL = 24.dp
private val iconSizeL = 20.dp
private val iconSizeM = 18.dp
private val iconSizeS = 16.dp
private val iconSizeXS = 14.dp
private val smallScreens = 320.dp

/**
 * Lays out the card as a Surface with an 8 dp vertical margin. Inside it, the content column comes
 * first and MyAdCardBanners second, so any banner is drawn over the content. The model decides
 * which sections appear, and each click maps to one method of actionsHandler.
 */
@Composable
fun MyAdCard(
    model: MyAdCardModel,
    actionsHandler: MyAdCardActionHandler,
) {
    // The same value serves as the side padding and as the header's top padding.
    val horizontalPadding = 12.dp

    // Remembered once per card so it survives recomposition; it is passed to whichever banner
    // MyAdCardBanners shows.
    val interactionSource = remember { MutableInteractionSource() }

    Surface(
        modifier = Modifier.padding(vertical = 8.dp).fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp,
    ) {
        // Supplies maxWidth for the small-screen check below. It is also the scope that
        // DisableBanner needs for matchParentSize.
        BoxWithConstraints(
            modifier = Modifier.fillMaxWidth(),
        ) {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(horizontal = horizontalPadding),
            ) {
                // A tap anywhere on the header opens the ad, with no ripple. The options icon
                // inside has its own clickable, so a tap on it is handled there and calls
                // onEditClick instead.
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(top = horizontalPadding)
                        .clickableDisableIndication { actionsHandler.onCardClick(model.id) },
                    verticalAlignment = Alignment.Top,
                ) {
                    // The weight lets price and location take the remaining width, which keeps the
                    // options icon at the right edge.
                    Column(
                        modifier = Modifier.weight(1f),
                    ) {
                        // A null price still renders, as empty text, so the header keeps its
                        // shape. A null locality drops the location row entirely.
                        PriceText(model.formattedPrice.orEmpty())
                        model.locality?.let { LocationText(location = it) }
                    }

                    OptionsButton(
                        onClick = { actionsHandler.onEditClick(model.id) },
                    )
                }

                // The comparison is strict. A card 360 dp wide gets the 8 dp spacer; a card
                // exactly 320 dp wide does not.
                if (this@BoxWithConstraints.maxWidth > smallScreens) {
                    Spacer(Modifier.height(8.dp))
                }

                // A non-editable ad shows the default disclaimer only when inSection is false. An
                // editable ad always gets the editable section, which receives inSection as
                // inMyAds.
                if (!model.isEditable) {
                    if (!model.inSection) {
                        MyAdCardNonEditableAdDisclaimer(text = null)
                    }
                } else {
                    // The section's status callback also passes the status, but the handler takes
                    // only the id, so the lambda drops the second argument.
                    MyAdCardEditableAdSection(
                        adId = model.id,
                        expires = model.formattedExpiration,
                        inMyAds = model.inSection,
                        isPending = model.isPending,
                        reservationStatus = model.reservationStatus,
                        subscriptionNonHighlightable = model.subscriptionNonHighlightable,
                        onRenewClick = actionsHandler::onRenewClick,
                        onHighlightClick = actionsHandler::onHighlightClick,
                        onStatusClick = { adId, _ -> actionsHandler.onStatusClick(adId) },
                    )
                }
                // A private seller's car gets the offer to sell it to a dealer, with its appraisal.
                model.sellCarToProfessionalDealerData?.let { data ->
                    Text(
                        text = stringResource(id = R.string.my_ads_ad_card_label_sell_car_to_dealer, data.price),
                        modifier = Modifier
                            .padding(vertical = 12.dp)
                            .clickableDisableIndication {
                                // The handler receives the ad id together with the appraisal price
                                // and its accuracy flag from the model.
                                actionsHandler.onSellCarToProfessionalDealerClick(
                                    SellCarToProfessionalDealerClickInfo(model.id, data.isAccurate, data.price),
                                )
                            },
                        style = medium(TextStyle_S).copy(color = MaterialTheme.MAColors.primary),
                    )
                }
            }

            // isGeolocated is inverted here, so a banner appears only for an ad that is not
            // geolocated. The shared interaction source is passed through to the banner.
            MyAdCardBanners(
                scope = this,
                adId = model.id,
                isPending = model.isPending,
                showGeolocationMessage = !model.isGeolocated,
                inMyAds = model.inSection,
                interactionSource = interactionSource,
                onEditClick = actionsHandler::onEditClick,
            )
        }
    }
}

/**
 * Chooses at most one overlay banner. The pending check runs first, so an ad that is both pending
 * and not geolocated shows only the pending banner. The geolocation banner appears only outside
 * the section, and it is the only banner with a click, which opens editing for the ad. When
 * neither case holds, nothing is drawn. The with(scope) calls are needed because DisableBanner is
 * an extension on BoxWithConstraintsScope.
 */
@Composable
private fun MyAdCardBanners(
    scope: BoxWithConstraintsScope,
    adId: String,
    isPending: Boolean,
    showGeolocationMessage: Boolean,
    inMyAds: Boolean,
    interactionSource: MutableInteractionSource,
    onEditClick: (String) -> Unit,
) {
    when {
        isPending ->
            with(scope) {
                DisableBanner(
                    interactionSource = interactionSource,
                    iconResId = R.drawable.ic_clock_v2,
                    titleResId = R.string.my_ads_ad_card_label_pending_title,
                    subtitleResId = R.string.my_ads_ad_card_label_pending_subtitle,
                )
            }

        !inMyAds && showGeolocationMessage ->
            with(scope) {
                DisableBanner(
                    iconResId = R.drawable.ic_location_black,
                    titleResId = R.string.my_ads_ad_card_label_geolocated_title,
                    subtitleResId = R.string.my_ads_ad_card_label_geolocated_subtitle,
                    interactionSource = interactionSource,
                    onClick = { onEditClick(adId) },
                )
            }
    }
}

// Covers the whole card, blocking its clicks, and shows a message at the bottom.
@Composable
private fun BoxWithConstraintsScope.DisableBanner(
    interactionSource: MutableInteractionSource,
    @DrawableRes iconResId: Int,
    @StringRes titleResId: Int,
    @StringRes subtitleResId: Int,
    onClick: (() -> Unit)? = null,
) {
    // matchParentSize stretches the overlay to the card's box without changing how that box is
    // measured. BottomCenter places the message row at the bottom edge.
    Box(
        modifier = Modifier
            .disableClick(interactionSource)
            .matchParentSize(),
        contentAlignment = Alignment.BottomCenter,
    ) {
        // A scrim of onPrimary at 0.6 alpha that fills the whole overlay.
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(MaterialTheme.MAColors.onPrimary.copy(alpha = 0.6f)),
        )
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(MaterialTheme.MAColors.neutralContainer),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            // When there is a click action, this 0.3-weight spacer balances the 0.3-weight edit
            // icon on the other side, keeping the text column centred. With weights 0.3 + 1 + 0.3
            // = 1.6, the column gets 1 / 1.6 = 62.5 % of the row width.
            onClick?.let {
                Spacer(Modifier.weight(0.3f))
            }
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(12.dp),
            ) {
                // The title row centres the small icon and the title together above the subtitle.
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    verticalAlignment = Alignment.CenterVertically,
                    horizontalArrangement = Arrangement.Center,
                ) {
                    Icon(
                        painter = painterResource(id = iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(iconSizeXS),
                        tint = MaterialTheme.MAColors.onBackground,
                    )
                    Spacer(Modifier.width(horizontalSpacing))
                    Text(
                        text = stringResource(id = titleResId),
                        modifier = Modifier.padding(1.dp),
                        style = medium(TextStyle_S).copy(
                            color = MaterialTheme.MAColors.onSecondary,
                            lineHeight = 18.sp,
                        ),
                    )
                }
                Spacer(Modifier.height(horizontalSpacing))
                Text(
                    text = stringResource(id = subtitleResId),
                    modifier = Modifier.fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = regular(TextStyle_XS).copy(
                        color = MaterialTheme.MAColors.onSecondary,
                        lineHeight = 16.sp,
                    ),
                )
            }
            // The edit icon has its own remembered interaction source and no indication, and a tap
            // on it calls the banner's onClick.
            onClick?.let {
                Icon(
                    painter = painterResource(id = R.drawable.ic_edit),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(
                            interactionSource = remember { MutableInteractionSource() },
                            indication = null,
                            onClick = { it() },
                        )
                        .padding(horizontal = 12.dp, vertical = 12.dp)
                        .weight(0.3f),
                    tint = MaterialTheme.MAColors.primary,
                )
            }
        }
    }
}

/**
 * Lays out two rows. The first row holds the expiry text and the renew button, and it stays empty
 * when inMyAds is true. The second row holds the highlight button on the left and the reservation
 * status pushed to the right.
 */
@Composable
private fun MyAdCardEditableAdSection(
    adId: String,
    expires: String?,
    inMyAds: Boolean,
    isPending: Boolean,
    reservationStatus: MyAdCardReservationStatus,
    subscriptionNonHighlightable: Boolean,
    onRenewClick: (String) -> Unit,
    onHighlightClick: (String) -> Unit,
    onStatusClick: (String, MyAdCardReservationStatus) -> Unit,
) {
    Column(
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The expires!! below relies on this check having already been made in the same
            // condition.
            val isAdExpirationDateAvailable = expires.isNotNullOrEmpty()

            if (!inMyAds && isAdExpirationDateAvailable) {
                ExpiresInText(expires = expires!!)
                Spacer(Modifier.width(8.dp))
            }

            if (!inMyAds) {
                // The renew label is hidden only when an expiry date is present and
                // subscriptionNonHighlightable is true. For example, when expires is "3" and the
                // flag is true, only the renew icon is shown; when expires is null, the label
                // stays.
                RenewButton(
                    onClick = { onRenewClick(adId) },
                    hideReachedMaxLimitMessage = isAdExpirationDateAvailable && subscriptionNonHighlightable,
                    isPending = isPending,
                )
            }
        }

        Spacer(Modifier.height(18.dp))
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(end = 24.dp),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // With subscriptionNonHighlightable set, the button drops its icon and uses the
            // smaller 87 dp minimum width.
            HighlightButton(
                textResId = R.string.my_ads_ad_card_label_highlight,
                iconResId = R.drawable.ic_highlight,
                showCompact = subscriptionNonHighlightable,
                onClick = { onHighlightClick(adId) },
            )
            // The weighted spacer pushes the status to the end, which sits 24 dp in from the edge
            // because of the row's end padding.
            Spacer(Modifier.weight(1f))

            // Only a reserved status can be changed from the card.
            val statusOnClick: (() -> Unit)? = when (reservationStatus) {
                MyAdCardReservationStatus.None -> null

                else -> {
                    { onStatusClick(adId, reservationStatus) }
                }
            }

            // StatusButton always receives a non-null lambda, so its row is clickable even for
            // None. In that case the tap does nothing, because statusOnClick is null.
            StatusButton(
                status = reservationStatus,
                onClick = { statusOnClick?.invoke() },
            )
        }
    }
}

/**
 * A null text falls back to the default not-editable string resource. MyAdCard always passes null.
 */
@Composable
private fun MyAdCardNonEditableAdDisclaimer(text: String?) {
    Row(
        modifier = Modifier.padding(top = 4.dp),
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = com.alberio.components.ui.R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier.size(iconSizeM),
            tint = MaterialTheme.MAColors.primary,
        )

        Spacer(Modifier.width(8.dp))

        Text(
            text = text ?: stringResource(id = R.string.my_ads_ad_card_label_not_editable_default_msg),
            modifier = Modifier.padding(top = 1.dp),
            color = MaterialTheme.MAColors.primary,
            style = regular(TextStyle_S),
        )
    }
}

/**
 * Draws a 40 dp circle in backgroundColor with a 24 dp tinted icon centred in it.
 */
@Composable
fun CircularLabel(
    @DrawableRes iconResId: Int,
    iconColor: Color,
    backgroundColor: Color,
) {
    Surface(
        shape = CircleShape,
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier.size(40.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSizeXL),
                tint = iconColor,
            )
        }
    }
}

/**
 * Loads a Lottie composition from a raw resource and plays it inside a 40 dp circle. When
 * animated, the clip runs from progress 0 to 1, repeated iterations times (2 by default).
 * restartOnPlay = false keeps the progress from resetting when playback is triggered again.
 */
@Composable
private fun LottieAnimatedCircularLabel(
    @RawRes animationResId: Int,
    backgroundColor: Color = Color.Unspecified,
    isAnimated: Boolean = true,
    iterations: Int = 2,
) {
    val size = 40.dp
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationResId))
    // Without animation the label is shown at its last frame.
    val progress = if (isAnimated) 0f else 1f

    Surface(
        shape = CircleShape,
        color = backgroundColor,
    ) {
        Row(
            modifier = Modifier.size(size),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(size),
                restartOnPlay = false,
                clipSpec = LottieClipSpec.Progress(progress, 1f),
                iterations = iterations,
            )
        }
    }
}

/**
 * Stacks a 20 dp animation and a 20 dp static icon in one Box and cross-fades between them.
 * showAnimation selects which one is visible, so exactly one is shown once the fades finish.
 */
@Composable
private fun LottieAnimatedIcon(
    @RawRes animationResId: Int,
    @DrawableRes iconResId: Int,
    tint: Color = Color.Unspecified,
    showAnimation: Boolean = false,
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(animationResId))

    Box {
        AnimatedVisibility(
            visible = showAnimation,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(iconSizeL),
            )
        }
        AnimatedVisibility(
            visible = !showAnimation,
            enter = fadeIn(),
            exit = fadeOut(),
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSizeL),
                tint = tint,
            )
        }
    }
}

/**
 * Draws a pill-shaped outlined button with a 48 dp minimum height, which keeps a usable tap
 * target. The compact form shows only the text and reduces the minimum width from 110 dp to 87 dp.
 */
@Composable
private fun HighlightButton(
    @StringRes textResId: Int,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    showCompact: Boolean = false,
) {
    val minWidth = 110.dp
    val compactMinWidth = 87.dp
    val minHeight = 48.dp

    // The click is attached to the Surface modifier, so the whole pill, including any width added
    // by the minimum size, responds to taps without a ripple.
    Surface(
        modifier = Modifier
            .clickableDisableIndication { onClick() }
            .defaultMinSize(
                minWidth = if (showCompact) compactMinWidth else minWidth,
                minHeight = minHeight,
            ),
        shape = RoundedCornerShape(100.dp),
        border = BorderStroke(1.dp, Color(0xFFD3D7D9)),
    ) {
        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Center,
        ) {
            if (!showCompact) {
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(iconSizeL),
                    tint = MaterialTheme.MAColors.onSecondary,
                )
                Spacer(Modifier.width(horizontalSpacing))
            }
            Text(
                text = stringResource(id = textResId),
                style = regular(TextStyle_S).copy(
                    color = MaterialTheme.MAColors.onSecondary,
                    lineHeight = 18.sp,
                ),
            )
        }
    }
}

/**
 * Shows the locality after a pin icon on one line, cutting off overflow with an ellipsis so a long
 * name cannot push the header taller.
 */
@Composable
private fun LocationText(location: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_poi),
            contentDescription = null,
            modifier = Modifier.size(iconSizeS),
            tint = MaterialTheme.MAColors.onSurfaceLowEmphasis,
        )
        Spacer(Modifier.width(horizontalSpacing))
        Text(
            text = location,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = regular(TextStyle_S).copy(
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                lineHeight = 18.sp,
            ),
        )
    }
}

/**
 * The 32 dp icon is itself the tap target, and it has no ripple.
 */
@Composable
private fun OptionsButton(onClick: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic_more_vertical),
        contentDescription = null,
        modifier = Modifier
            .clickableDisableIndication { onClick() }
            .size(iconSizeXXL),
        tint = MaterialTheme.MAColors.onSecondary,
    )
}

/**
 * Renders the price in bold XL; the caller passes an empty string for a missing price.
 */
@Composable
private fun PriceText(formattedPrice: String) {
    Text(
        text = formattedPrice,
        style = bold(TextStyle_XL).copy(
            color = MaterialTheme.MAColors.onSecondary,
            lineHeight = 26.sp,
        ),
    )
}

/**
 * expires is inserted as the format argument of the expires-in-days string.
 */
@Composable
private fun ExpiresInText(expires: String) {
    Text(
        text = stringResource(id = R.string.my_ads_ad_card_label_expires_in_days, expires),
        style = regular(TextStyle_XS).copy(
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            lineHeight = 16.sp,
        ),
    )
}

/**
 * showAnimation is local to this button and starts false. It is only ever set to true here, so
 * after the first tap the icon stays on the animation for as long as this button remains in
 * composition.
 */
@Composable
private fun RenewButton(
    onClick: () -> Unit,
    hideReachedMaxLimitMessage: Boolean = false,
    isPending: Boolean = false,
) {
    var showAnimation by remember { mutableStateOf(false) }

    // A pending ad gets a disabled, faded button whose taps do nothing. Otherwise a tap first
    // switches the icon to the animation and then forwards the click, at full alpha.
    val modifier = if (isPending) {
        Modifier
            .disableClickAndRipple()
            .alpha(ContentAlpha.disabled)
    } else {
        Modifier
            .clickableDisableIndication {
                showAnimation = true
                onClick()
            }
            .alpha(ContentAlpha.high)
    }

    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Center,
    ) {
        LottieAnimatedIcon(
            animationResId = R.raw.renew_ad_animation,
            iconResId = R.drawable.ic_renew_v3,
            tint = MaterialTheme.MAColors.primary,
            showAnimation = showAnimation,
        )
        // Pending and non-pending ads use different label resources. uppercase with Locale.ROOT
        // keeps the casing the same whatever the device locale.
        if (!hideReachedMaxLimitMessage) {
            val textResId = if (isPending) R.string.ad_card_label_renew else R.string.my_ads_ad_card_label_to_renew
            Spacer(Modifier.width(horizontalSpacing))
            Text(
                text = stringResource(id = textResId).uppercase(Locale.ROOT),
                maxLines = 1,
                style = medium(TextStyle_S).copy(
                    color = MaterialTheme.MAColors.primary,
                    lineHeight = 18.sp,
                ),
            )
        }
    }
}

/**
 * Takes its icon and label from the status. weight(1f, fill = false) lets a long label shrink and
 * end in an ellipsis without stretching a short one. The trailing expand icon appears only when
 * the status is not None. The minimum height of 48 dp keeps the row tappable.
 */
@Composable
private fun StatusButton(
    status: MyAdCardReservationStatus,
    onClick: (() -> Unit)?,
) {
    val minHeight = 48.dp

    Row(
        modifier = Modifier
            .clickableDisableIndication { onClick?.invoke() }
            .defaultMinSize(minHeight = minHeight),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Icon(
            painter = painterResource(id = status.iconResId),
            contentDescription = null,
            modifier = Modifier.size(iconSizeM),
            tint = MaterialTheme.MAColors.primary,
        )
        Spacer(Modifier.width(horizontalSpacing))
        Text(
            text = stringResource(id = status.textResId),
            modifier = Modifier.weight(1f, fill = false),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = regular(TextStyle_S).copy(
                color = MaterialTheme.MAColors.onSecondary,
                lineHeight = 18.sp,
            ),
        )
        Spacer(Modifier.width(horizontalSpacing))
        if (status != MyAdCardReservationStatus.None) {
            Icon(
                painter = painterResource(id = R.drawable.ic_expand_more),
                contentDescription = null,
                modifier = Modifier.size(iconSizeS),
                tint = MaterialTheme.MAColors.onSecondary,
            )
        }
    }
}

/**
 * composed allows remember to run per element, so each modified element gets its own interaction
 * source. indication = null removes the ripple while keeping the click.
 */
fun Modifier.clickableDisableIndication(onClick: () -> Unit): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = true,
        onClick = onClick,
    )
}

/**
 * enabled = false means the element reacts to no taps, so the empty onClick is never called. Each
 * use site still gets its own remembered interaction source through composed.
 */
fun Modifier.disableClickAndRipple(): Modifier = composed {
    clickable(
        interactionSource = remember { MutableInteractionSource() },
        indication = null,
        enabled = false,
        onClick = {},
    )
}
