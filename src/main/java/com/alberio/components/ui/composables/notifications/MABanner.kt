/*
 * Draws the app's notification banners: a full-width tinted surface holding an icon, an optional
 * title and body, an optional close button and, except for inner banners, a right-aligned row of
 * up to two text buttons. The public MABottomBanner and MAInnerBanner resolve their inputs and
 * forward them to the private MABanner with a fixed BannerType. The intent's data() supplies every
 * colour and the default icon, and the type chooses corner shape, title size and whether the
 * button row exists.
 */
package com.alberio.components.ui.composables.notifications

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.ButtonStyle
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.res.annotatedString
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular

@Composable
private fun MABanner(
    intent: BannerIntent,
    type: BannerType,
    title: String? = null,
    text: AnnotatedString? = null,
    @DrawableRes iconRes: Int? = null,
    firstLabel: String? = null,
    secondLabel: String? = null,
    secondAction: (() -> Unit)? = null,
    firstAction: (() -> Unit)? = null,
    closeAction: (() -> Unit)? = null,
) {
    // Read once and shared by the surface, icon, text and close-button tints, so all of them
    // follow the same intent.
    val bannerData = intent.data()

    Surface(
        modifier = Modifier
            .fillMaxWidth()
            .wrapContentHeight(),
        shape = buildRoundedCornerShape(type),
        color = bannerData.backgroundColor,
    ) {
        // This 8dp inset adds to the inner row's 8dp start padding, so the icon sits 8 + 8 = 16dp
        // from the surface edge.
        Column(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .padding(8.dp),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            Row(
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // weight(1f) lets the icon and text take the width left over after the close
                // button, which keeps the close button at the trailing edge at its own size.
                Row(
                    modifier = Modifier
                        .padding(
                            start = 8.dp,
                            top = 8.dp,
                            end = if (closeAction != null) {
                                0.dp
                            } else {
                                8.dp
                            },
                            bottom = 8.dp,
                        )
                        .weight(1f),
                    horizontalArrangement = Arrangement.spacedBy(16.dp),
                    verticalAlignment = Alignment.Top,
                ) {
                    Icon(
                        painter = painterResource(iconRes ?: bannerData.iconResId),
                        contentDescription = null,
                        modifier = Modifier.size(IconSize.L.dp),
                        tint = bannerData.iconColor,
                    )
                    Column(
                        modifier = Modifier.semantics(mergeDescendants = true) {},
                        verticalArrangement = Arrangement.spacedBy(8.dp),
                        horizontalAlignment = Alignment.Start,
                    ) {
                        if (title != null) {
                            Text(
                                text = title,
                                modifier = Modifier
                                    .fillMaxWidth(),
                                color = bannerData.textColor,
                                style = if (type == BannerType.INNER) {
                                    TextStyle_S.medium()
                                } else {
                                    TextStyle_M.medium()
                                },
                            )
                        }
                        if (text != null) {
                            Text(
                                text = text,
                                modifier = Modifier.fillMaxWidth(),
                                color = bannerData.textColor,
                                style = TextStyle_S.regular(),
                            )
                        }
                    }
                }
                // The close button appears only when an action is given, and MABottomBanner never
                // passes one.
                if (closeAction != null) {
                    IconButton(
                        onClick = closeAction,
                    ) {
                        Icon(
                            imageVector = Icons.Default.Close,
                            contentDescription = string(R.string.label_close),
                            tint = bannerData.textColor,
                        )
                    }
                }
            }
            // Inner banners never show buttons, even if labels were supplied.
            if (type != BannerType.INNER) {
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .padding(8.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top,
                ) {
                    // The second label with the first action leads; the first label with the second action trails.
                    if (secondLabel != null) {
                        MAButton(
                            modifier = Modifier.wrapContentSize(),
                            text = secondLabel,
                            style = intent.getButtonStyle(),
                            onClick = { firstAction?.invoke() },
                        )
                    }
                    if (firstLabel != null) {
                        // The spacer belongs to the trailing button, so the 8dp gap appears even
                        // when no leading button is shown.
                        Spacer(modifier = Modifier.width(8.dp))
                        MAButton(
                            modifier = Modifier.wrapContentSize(),
                            text = firstLabel,
                            style = intent.getButtonStyle(),
                            onClick = { secondAction?.invoke() },
                        )
                    }
                }
            }
        }
    }
}

@Composable
public fun MABottomBanner(
    bannerIntent: BannerIntent,
    title: String,
    @StringRes text: Int,
    @StringRes firstLabel: Int,
    @StringRes secondLabel: Int,
    onPrimaryClick: () -> Unit,
    onSecondaryClick: () -> Unit,
) {
    // Tracing the swapped wiring: secondAction = onPrimaryClick runs from the firstLabel button,
    // and firstAction = onSecondaryClick runs from the secondLabel button. So firstLabel pairs
    // with onPrimaryClick and secondLabel with onSecondaryClick. Both labels are required, so both
    // buttons always show.
    MABanner(
        intent = bannerIntent,
        type = BannerType.BOTTOM,
        title = title,
        text = annotatedString(text),
        firstLabel = string(firstLabel),
        secondLabel = string(secondLabel),
        secondAction = onPrimaryClick,
        firstAction = onSecondaryClick,
    )
}

@Composable
public fun MAInnerBanner(
    bannerIntent: BannerIntent,
    title: String? = null,
    text: AnnotatedString? = null,
    @DrawableRes iconRes: Int? = null,
    onCloseClick: (() -> Unit)? = null,
) {
    // Passes no labels or actions, so this banner shows only icon, text and an optional close
    // button.
    MABanner(
        intent = bannerIntent,
        type = BannerType.INNER,
        title = title,
        text = text,
        iconRes = iconRes,
        closeAction = onCloseClick,
    )
}

/**
 * Each shape rounds the corners facing away from the screen edge the banner is attached to. A TOP
 * banner rounds its two bottom corners by 16dp, and a BOTTOM banner rounds its two top corners. An
 * INNER banner rounds all four corners by 8dp.
 */
private fun buildRoundedCornerShape(type: BannerType): RoundedCornerShape = when (type) {
    BannerType.TOP -> RoundedCornerShape(
        bottomEnd = 16.dp,
        bottomStart = 16.dp,
    )

    BannerType.BOTTOM -> RoundedCornerShape(
        topStart = 16.dp,
        topEnd = 16.dp,
    )

    BannerType.INNER -> RoundedCornerShape(8.dp)
}

@Composable
private fun BannerIntent.getButtonStyle(): ButtonStyle = when (this) {
    BannerIntent.Info -> MAButtonStyles.flatInfo
    BannerIntent.Accent -> MAButtonStyles.flatNeutral
    BannerIntent.Error -> MAButtonStyles.flatError
    BannerIntent.Primary -> MAButtonStyles.flatPrimary
    BannerIntent.Neutral -> MAButtonStyles.flatNeutral
}
