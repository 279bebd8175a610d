/*
 * Builds a card, in Jetpack Compose, for an ad the user owns, along with the small labels, icons
 * and buttons such a card uses, all drawing on one set of icon sizes and one icon-to-text gap.
 * MyAdCard wraps the content in an elevated rounded Surface. Inside BoxWithConstraints it hands
 * fixed dimensions, the model, a remembered interaction source and the action handler to
 * MyAdCardContent. The internal helpers take ready strings, resource ids and click lambdas, so
 * callers decide both the text and what a tap does. RenewButton is the one piece with its own
 * state: an enabled tap swaps its static icon for a Lottie animation, and the swap lasts while the
 * button stays in composition.
 */
package com.alberio.ui.adCards.composables

import androidx.annotation.DrawableRes
import androidx.annotation.RawRes
import androidx.annotation.StringRes
import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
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
import androidx.compose.ui.composed
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.airbnb.lottie.compose.LottieAnimation
import com.airbnb.lottie.compose.LottieClipSpec
import com.airbnb.lottie.compose.LottieCompositionSpec
import com.airbnb.lottie.compose.rememberLottieComposition
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.ui.adCards.R

/**
 * Icon sizes from XXL (32dp) down to XS (14dp); the private ones are visible only in this file,
 * the internal ones across the module.
 */
private val iconSizeXL = 24.dp

private val iconSizeL = 20.dp

private val iconSizeM = 18.dp

private val iconSizeS = 16.dp

internal val iconSizeXS = 14.dp

internal val iconSizeXXL = 32.dp

/**
 * Gap placed between icon and text in each icon-plus-text row below: HighlightButton,
 * LocationText, RenewButton and StatusButton.
 */
internal val horizontalSpacing = 4.dp

internal val smallScreens = 320.dp

/**
 * Plays a Lottie raw resource inside a 40dp circle. With animate false the clip runs from progress
 * 1 to 1, so only the final frame is shown. Otherwise it plays from 0 to 1, iterations times
 * (twice by default). With restartOnPlay false, progress is not reset when playback resumes.
 */
@Composable
private fun LottieAnimatedCircularLabel(
    @RawRes lottieResId: Int,
    backgroundColor: Color = Color.Unspecified,
    animate: Boolean = true,
    iterations: Int = 2
) {
    val size = 40.dp
    // composition is null until the raw resource has been parsed, and while it is null only the
    // circle's background is visible.
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResId))

    Surface(
        shape = CircleShape,
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.size(size),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(size),
                restartOnPlay = false,
                clipSpec = LottieClipSpec.Progress(
                    minProgress = if (animate) 0f else 1f,
                    maxProgress = 1f
                ),
                iterations = iterations
            )
        }
    }
}

/**
 * Static counterpart of the Lottie label: a tinted 24dp icon centred in the same 40dp circle.
 */
@Composable
private fun CircularLabel(
    @DrawableRes iconResId: Int,
    iconColor: Color,
    backgroundColor: Color
) {
    Surface(
        shape = CircleShape,
        color = backgroundColor
    ) {
        Row(
            modifier = Modifier.size(40.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSizeXL),
                tint = iconColor
            )
        }
    }
}

/**
 * Shows either a static drawable or a Lottie animation in the same 20dp slot. The two
 * AnimatedVisibility blocks get opposite visibility, so a change of showAnimation fades one out
 * while the other fades in. Box stacks them, so the swap happens in place rather than side by
 * side.
 */
@Composable
private fun LottieAnimatedIcon(
    @RawRes lottieResId: Int,
    @DrawableRes iconResId: Int,
    iconColor: Color = Color.Unspecified,
    showAnimation: Boolean = false
) {
    val composition by rememberLottieComposition(LottieCompositionSpec.RawRes(lottieResId))
    Box {
        AnimatedVisibility(
            visible = showAnimation,
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            // No iterations are given, so the animation plays once and rests on its last frame.
            LottieAnimation(
                composition = composition,
                modifier = Modifier.size(iconSizeL)
            )
        }
        AnimatedVisibility(
            visible = showAnimation.not(),
            enter = fadeIn(),
            exit = fadeOut()
        ) {
            Icon(
                painter = painterResource(id = iconResId),
                contentDescription = null,
                modifier = Modifier.size(iconSizeL),
                tint = iconColor
            )
        }
    }
}

/**
 * Pill-shaped outlined button at least 48dp tall. Compact mode drops the leading icon and lowers
 * the minimum width from 110dp to 87dp. A short label therefore yields an 87dp button instead of a
 * 110dp one, and a longer label grows past either minimum.
 */
@Composable
internal fun HighlightButton(
    @StringRes textResId: Int,
    @DrawableRes iconResId: Int,
    onClick: () -> Unit,
    showCompact: Boolean = false
) {
    val minWidth = if (showCompact) 87.dp else 110.dp

    Surface(
        modifier = Modifier
            .clickable { onClick() }
            .defaultMinSize(minHeight = 48.dp, minWidth = minWidth),
        shape = RoundedCornerShape(100.dp),
        border = BorderStroke(1.dp, MaterialTheme.MAColors.onNeutralContainer)
    ) {
        Row(
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {
            if (showCompact.not()) {
                Icon(
                    painter = painterResource(id = iconResId),
                    contentDescription = null,
                    modifier = Modifier.size(iconSizeL),
                    tint = MaterialTheme.MAColors.onSecondary
                )
                Spacer(Modifier.width(horizontalSpacing))
            }
            Text(
                text = stringResource(id = textResId),
                style = regular(TextStyle_S).copy(
                    color = MaterialTheme.MAColors.onSecondary,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * expires fills the format argument of the string resource, so the resource supplies the
 * surrounding words and the caller passes the already formatted value.
 */
@Composable
internal fun ExpiresInText(expires: String) {
    Text(
        text = stringResource(id = R.string.ad_card_label_expires_in_days, expires),
        style = regular(TextStyle_XS).copy(
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            lineHeight = 16.sp
        )
    )
}

/**
 * A long location is cut to one line ending in an ellipsis, while the 16dp pin icon keeps its
 * size.
 */
@Composable
internal fun LocationText(location: String) {
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = R.drawable.ic_poi),
            contentDescription = null,
            modifier = Modifier.size(iconSizeS),
            tint = MaterialTheme.MAColors.onSurfaceLowEmphasis
        )
        Spacer(modifier = Modifier.width(horizontalSpacing))
        Text(
            text = location,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = regular(TextStyle_S).copy(
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                lineHeight = 18.sp
            )
        )
    }
}

/**
 * Because clickable comes before size, the tap area is exactly the icon's 32dp square.
 */
@Composable
internal fun OptionsButton(onClick: () -> Unit) {
    Icon(
        painter = painterResource(id = R.drawable.ic_more_vertical),
        contentDescription = null,
        modifier = Modifier
            .clickable { onClick() }
            .size(iconSizeXXL),
        tint = MaterialTheme.MAColors.onSecondary
    )
}

/**
 * Shows the string exactly as given, in bold XL; any currency or digit formatting must happen
 * before this call.
 */
@Composable
internal fun PriceText(formattedPrice: String) {
    Text(
        text = formattedPrice,
        style = bold(TextStyle_XL).copy(
            color = MaterialTheme.MAColors.onSecondary,
            lineHeight = 26.sp
        )
    )
}

// Consumes clicks without reacting to them and without showing a ripple.
private fun Modifier.disableClickAndRipple(): Modifier = composed {
    // composed is required because remember may only run during composition, and it gives each
    // modified element its own interaction source. With enabled false taps are ignored, and with
    // indication null no pressed feedback is drawn.
    clickable(
        enabled = false,
        indication = null,
        interactionSource = remember { MutableInteractionSource() },
        onClick = {}
    )
}

/**
 * Renew action with a disabled variant. When disabled, taps do nothing and the row is drawn at the
 * disabled alpha. When enabled, a tap sets showAnimation before calling onClick, and the row uses
 * full alpha.
 */
@Composable
internal fun RenewButton(
    onClick: () -> Unit,
    showCompact: Boolean = false,
    disabled: Boolean = false
) {
    // Set on the first enabled tap and never cleared here, so after that the icon stays on the
    // animation, even if disabled later becomes true. It resets only when the button leaves
    // composition.
    var showAnimation by remember { mutableStateOf(false) }
    val clickOrDisable = if (disabled) {
        Modifier
            .disableClickAndRipple()
            .alpha(ContentAlpha.disabled)
    } else {
        Modifier
            .clickable(
                onClick = {
                    showAnimation = true
                    onClick()
                }
            )
            .alpha(ContentAlpha.high)
    }

    Row(
        modifier = clickOrDisable,
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // In compact mode this icon is the whole visible content of the clickable row.
        LottieAnimatedIcon(
            lottieResId = R.raw.renew_ad_animation,
            iconResId = R.drawable.ic_renew_v3,
            iconColor = MaterialTheme.MAColors.primary,
            showAnimation = showAnimation
        )

        if (showCompact.not()) {
            // The wording depends on state: disabled shows ad_card_label_renew, enabled shows
            // ad_card_label_to_renew.
            val textRes = if (disabled) {
                R.string.ad_card_label_renew
            } else {
                R.string.ad_card_label_to_renew
            }
            Spacer(Modifier.width(horizontalSpacing))
            // Kotlin's uppercase() ignores the device locale, so the label is uppercased the same
            // way in every language.
            val textCue = stringResource(id = textRes).uppercase()
            Text(
                text = textCue,
                maxLines = 1,
                style = regular(TextStyle_S).copy(
                    color = MaterialTheme.MAColors.primary,
                    lineHeight = 18.sp
                )
            )
        }
    }
}

/**
 * The status supplies both the leading icon and the label, followed by a trailing expand-more
 * icon. The whole row, at least 48dp by 110dp, forwards taps to onClick. The label is limited to
 * one ellipsized line.
 */
@Composable
internal fun StatusButton(
    status: MyAdCardReservationStatus,
    onClick: () -> Unit
) {
    Row(
        modifier = Modifier
            .clickable { onClick() }
            .defaultMinSize(minHeight = 48.dp, minWidth = 110.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(id = status.iconResId),
            contentDescription = null,
            modifier = Modifier.size(iconSizeM),
            tint = MaterialTheme.MAColors.primary
        )
        Spacer(Modifier.width(horizontalSpacing))
        Text(
            text = stringResource(id = status.textResId),
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = regular(TextStyle_S).copy(
                color = MaterialTheme.MAColors.onSecondary,
                lineHeight = 18.sp
            )
        )
        Spacer(Modifier.width(horizontalSpacing))
        Icon(
            painter = painterResource(id = R.drawable.ic_expand_more),
            contentDescription = null,
            modifier = Modifier.size(iconSizeS),
            tint = MaterialTheme.MAColors.onSecondary
        )
    }
}

/**
 * Public entry point. The card's measurements (214dp height, 100dp image width, 12dp horizontal
 * padding, at most 2 title lines) are fixed here and passed down to MyAdCardContent, so callers
 * cannot change them.
 */
@Composable
fun MyAdCard(
    model: MyAdCardModel,
    actionsHandler: MyAdCardActionHandler
) {
    val cardHeight = 214.dp
    val imageWidth = 100.dp
    val horizontalPadding = 12.dp
    val maxTitleLines = 2
    // Remembered so the same interaction source survives recompositions of the card before being
    // handed to the content.
    val interactionSource = remember { MutableInteractionSource() }

    // Padding sits before fillMaxWidth, so the card is the parent width minus 32dp, with an 8dp
    // gap above and below.
    Surface(
        modifier = Modifier
            .padding(horizontal = 16.dp, vertical = 8.dp)
            .fillMaxWidth(),
        shape = RoundedCornerShape(8.dp),
        elevation = 4.dp
    ) {
        // BoxWithConstraints exposes the card's incoming constraints to the content composed
        // inside it.
        BoxWithConstraints {
            MyAdCardContent(
                cardHeight = cardHeight,
                model = model,
                interactionSource = interactionSource,
                actionsHandler = actionsHandler,
                imageWidth = imageWidth,
                horizontalPadding = horizontalPadding,
                maxTitleLines = maxTitleLines
            )
        }
    }
}
