/*
 * Renders a notification banner card whose colours, default icon and badge variant all follow a
 * BannerType, with optional overrides from BannerStyles. BannerScaffold stacks three parts: a row
 * with the badge and close button, a row with the icon beside the title and text, and a row with
 * the Cancel and OK actions. getIconFor and getBackgroundColorFor read each override at a fixed
 * position in a style list and fall back to built-in resources. DEFAULT_ACTION_FUN is a shared
 * marker value: Cancel and OK are drawn only when the caller passes a different lambda.
 */
package com.fenlelia.android.composables.banner

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.fenlelia.android.composables.ADVBadge
import com.fenlelia.android.composables.BadgeType
import com.fenlelia.android.composables.R
import com.fenlelia.android.composables.theme.MotorColors
import com.fenlelia.android.composables.theme.MotorTheme

/**
 * Each nullable content slot (badge, icon, title, text) is left out when null, so the layout
 * shrinks instead of leaving gaps. title, text, badge, onClose and bannerType have no defaults and
 * must always be passed, even as null.
 */
@Composable
@Suppress("LongMethod", "LongParameterList")
fun BannerScaffold(
    modifier: Modifier = Modifier,
    badgeTextModifier: Modifier = Modifier,
    title: String?,
    text: String?,
    badge: String?,
    @DrawableRes icon: Int? = null,
    onAccept: () -> Unit = DEFAULT_ACTION_FUN,
    onCancel: () -> Unit = DEFAULT_ACTION_FUN,
    onClose: (Boolean) -> Unit,
    onBadgeAction: () -> Unit = DEFAULT_ACTION_FUN,
    bannerType: BannerType,
    bannerStyles: BannerStyles? = null,
    displayCloseButton: Boolean = true,
    withDefaultIcon: Boolean = true,
) {
    // The clip comes before the background so the fill is cut to the shape, giving 16dp rounded
    // top corners and square bottom corners.
    Column(
        modifier = modifier
            .clip(RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
            .background(getBackgroundColorFor(bannerType, bannerStyles)),
    ) {
        Row(
            modifier = Modifier.padding(start = 16.dp, top = 24.dp),
        ) {
            // The badge takes its variant from the banner type, so a banner and its badge always
            // share a variant. Badge style overrides come only from bannerStyles.
            if (badge != null) {
                ADVBadge(
                    text = badge,
                    modifier = badgeTextModifier,
                    badgeType = bannerType.toBadgeType(),
                    badgeStyle = bannerStyles?.badgeStyle,
                    badgeTextColor = bannerStyles?.badgeColor,
                    badgeStylesList = bannerStyles?.badgeBackgroundColors,
                    onClick = onBadgeAction,
                )
            }

            // The weighted spacer takes all free width in the row, which pushes the close button
            // to the right edge whether or not a badge is shown.
            Spacer(modifier = Modifier.weight(1f))
            if (onClose != DEFAULT_ACTION_FUN && displayCloseButton) {
                // Tapping the close icon calls onClose with true. The icon has an empty content
                // description and a fixed black tint whatever the banner type.
                IconButton(
                    onClick = { onClose(true) },
                    modifier = Modifier.padding(horizontal = 24.dp).size(24.dp),
                    content = {
                        Icon(
                            painter = painterResource(id = R.drawable.composables_ic_close_cn),
                            contentDescription = "",
                            tint = MotorColors.Black,
                            modifier = Modifier.size(24.dp),
                        )
                    },
                )
            }
        }
        Row(
            modifier = Modifier.padding(top = 24.dp),
        ) {
            // The icon is chosen at three levels. An explicit icon resource wins. Otherwise the
            // per-type icon from getIconFor is drawn when withDefaultIcon is true. Otherwise no
            // icon appears, and the text column starts at its own 16dp padding.
            if (icon != null) {
                Icon(
                    painter = painterResource(id = icon),
                    contentDescription = "",
                    modifier = Modifier.padding(start = 16.dp),
                )
            } else {
                if (withDefaultIcon) {
                    Icon(
                        painter = painterResource(getIconFor(bannerType, bannerStyles)),
                        contentDescription = "",
                        modifier = Modifier.padding(start = 16.dp),
                    )
                }
            }

            Column(
                modifier = Modifier.padding(horizontal = 16.dp),
            ) {
                // The title falls back to the theme's button1 typography and onSurface colour when
                // bannerStyles gives no override.
                if (title != null) {
                    Text(
                        text = title,
                        style = bannerStyles?.titleStyle ?: MotorTheme.typography.button1,
                        color = bannerStyles?.titleColor ?: MotorTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                    )
                }
                if (text != null) {
                    Text(
                        text = text,
                        modifier = if (title != null) {
                            Modifier.padding(top = 8.dp, end = 8.dp)
                        } else {
                            Modifier.padding(end = 8.dp)
                        },
                        style = bannerStyles?.textStyle ?: MotorTheme.typography.body1,
                        color = bannerStyles?.textColor ?: MotorTheme.colors.onSurface,
                        textAlign = TextAlign.Start,
                    )
                }
            }
        }
        // The row is aligned to the end of the outer column, so the actions sit at the right edge,
        // and Cancel always comes before OK.
        Row(
            modifier = Modifier.align(Alignment.End),
        ) {
            // The check compares against the shared DEFAULT_ACTION_FUN instance. Any other lambda,
            // even an empty {} as the previews pass, makes Cancel appear, and leaving out onCancel
            // hides it.
            if (onCancel != DEFAULT_ACTION_FUN) {
                Text(
                    text = stringResource(R.string.composables_banner_cancel),
                    style = bannerStyles?.buttonsStyle
                        ?: MotorTheme.typography.button1,
                    color = bannerStyles?.buttonsColor
                        ?: MotorTheme.colors.primary,
                    modifier = Modifier
                        .padding(24.dp)
                        .clickable { onCancel.invoke() },
                )
                // The 4dp spacer is emitted only together with Cancel, so a lone OK has no extra
                // gap beyond its own 24dp padding.
                Spacer(
                    modifier = Modifier.size(4.dp),
                )
            }
            if (onAccept != DEFAULT_ACTION_FUN) {
                Text(
                    text = stringResource(R.string.composables_banner_ok),
                    style = bannerStyles?.buttonsStyle
                        ?: MotorTheme.typography.button1,
                    color = bannerStyles?.buttonsColor
                        ?: MotorTheme.colors.primary,
                    modifier = Modifier
                        .padding(24.dp)
                        .clickable { onAccept.invoke() },
                )
            }
        }
    }
}

/**
 * Resolves the drawable for a banner type. The icons list is read at a fixed position per type,
 * NEUTRAL at 0 through ERROR at 4, so an override list must keep that order. A null bannerStyles
 * or a null list falls back to the built-in icon for the type.
 */
@Composable
@DrawableRes
fun getIconFor(
    bannerType: BannerType,
    bannerStyles: BannerStyles?,
) = when (bannerType) {
    BannerType.NEUTRAL -> bannerStyles?.icons?.get(0)
        ?: R.drawable.composables_ic_bullhorn_cn

    BannerType.INFO -> bannerStyles?.icons?.get(1)
        ?: R.drawable.composables_ic_info_cn

    BannerType.ACCENT -> bannerStyles?.icons?.get(2)
        ?: R.drawable.composables_ic_warning_cn

    BannerType.SUCCESS -> bannerStyles?.icons?.get(3)
        ?: R.drawable.composables_ic_success_cn

    BannerType.ERROR -> bannerStyles?.icons?.get(4)
        ?: R.drawable.composables_ic_error_cn
}

/**
 * Uses the same index scheme as getIconFor, applied to background colours. For example, with
 * bannerStyles null an INFO banner resolves to MotorColors.softBlue; with a backgroundColors list
 * it uses entry 1.
 */
@Composable
fun getBackgroundColorFor(
    bannerType: BannerType,
    bannerStyles: BannerStyles?,
) = when (bannerType) {
    BannerType.NEUTRAL -> bannerStyles?.backgroundColors?.get(0)
        ?: MotorColors.neutral

    BannerType.INFO -> bannerStyles?.backgroundColors?.get(1)
        ?: MotorColors.softBlue

    BannerType.ACCENT -> bannerStyles?.backgroundColors?.get(2)
        ?: MotorColors.feedback

    BannerType.SUCCESS -> bannerStyles?.backgroundColors?.get(3)
        ?: MotorColors.shark

    BannerType.ERROR -> bannerStyles?.backgroundColors?.get(4)
        ?: MotorColors.redRibbon100
}

/**
 * Maps each banner variant one to one onto the badge variant of the same name.
 */
@Composable
fun BannerType.toBadgeType() = when (this) {
    BannerType.NEUTRAL -> BadgeType.NEUTRAL
    BannerType.INFO -> BadgeType.INFO
    BannerType.ACCENT -> BadgeType.ACCENT
    BannerType.SUCCESS -> BadgeType.SUCCESS
    BannerType.ERROR -> BadgeType.ERROR
}

/**
 * A shared no-op that serves as the default for the optional actions. BannerScaffold compares
 * against this exact instance to decide whether to draw Cancel and OK, so it must stay one
 * top-level value and not a fresh lambda per call.
 */
val DEFAULT_ACTION_FUN: () -> Unit = { }

/**
 * Each preview passes empty lambdas for every action so that Cancel and OK render. The previews
 * differ only in banner type or in which of title and text is null.
 */
@Composable
@Preview
fun BannerScaffoldNeutralPreview() {
    BannerScaffold(
        title = "Lorem ipsum dolor sit amet",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi" +
            " ipsum, eu vulputate risus maximus in.",
        bannerType = BannerType.NEUTRAL,
        onAccept = {},
        onCancel = {},
        onClose = {},
        onBadgeAction = {},
        badge = "BADGE",
    )
}

@Composable
@Preview
fun BannerScaffoldNeutralWithoutTitlePreview() {
    // With no title, the text is drawn without its 8dp top padding.
    BannerScaffold(
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi" +
            " ipsum, eu vulputate risus maximus in.",
        bannerType = BannerType.NEUTRAL,
        onAccept = {},
        onCancel = {},
        onClose = {},
        onBadgeAction = {},
        badge = "BADGE",
        title = null,
    )
}

@Composable
@Preview
fun BannerScaffoldWithoutTextPreview() {
    // With no text, only the title appears beside the type's default icon.
    BannerScaffold(
        title = "Lorem ipsum dolor sit amet",
        bannerType = BannerType.NEUTRAL,
        onAccept = {},
        onCancel = {},
        onClose = {},
        onBadgeAction = {},
        badge = "BADGE",
        text = null,
    )
}

@Composable
@Preview
fun BannerScaffoldInfoPreview() {
    BannerScaffold(
        title = "Lorem ipsum dolor sit amet",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi" +
            " ipsum, eu vulputate risus maximus in.",
        bannerType = BannerType.INFO,
        onAccept = {},
        onCancel = {},
        onClose = {},
        onBadgeAction = {},
        badge = "BADGE",
    )
}

@Composable
@Preview
fun BannerScaffoldAccentPreview() {
    BannerScaffold(
        title = "Lorem ipsum dolor sit amet",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi" +
            " ipsum, eu vulputate risus maximus in.",
        bannerType = BannerType.ACCENT,
        onAccept = {},
        onCancel = {},
        onClose = {},
        onBadgeAction = {},
        badge = "BADGE",
    )
}

@Composable
@Preview
fun BannerScaffoldSuccessPreview() {
    BannerScaffold(
        title = "Lorem ipsum dolor sit amet",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi" +
            " ipsum, eu vulputate risus maximus in.",
        bannerType = BannerType.SUCCESS,
        onAccept = {},
        onCancel = {},
        onClose = {},
        onBadgeAction = {},
        badge = "BADGE",
    )
}

@Composable
@Preview
fun BannerScaffoldErrorPreview() {
    BannerScaffold(
        title = "Lorem ipsum dolor sit amet",
        text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit. Curabitur scelerisque nisi" +
            " ipsum, eu vulputate risus maximus in.",
        bannerType = BannerType.ERROR,
        onAccept = {},
        onCancel = {},
        onClose = {},
        onBadgeAction = {},
        badge = "BADGE",
    )
}
