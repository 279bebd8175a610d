/*
 * Draws a small coloured label as a row: an optional leading icon, a line of text and an optional
 * trailing icon, clipped to a rounded shape and filled with a colour picked by badge type.
 * ADVBadge gets its look from the helpers at the end. The background comes from the type or from a
 * caller's colour list, and the text style and icon size come from the size. The corner radius
 * depends on whether the caller passed a click action other than the default. The preview
 * functions render every badge type in a wrapping flow layout with colour overrides, icons,
 * actions and both sizes.
 */
package com.fenlelia.android.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.fenlelia.android.composables.banner.DEFAULT_ACTION_FUN
import com.fenlelia.android.composables.theme.Gray20
import com.fenlelia.android.composables.theme.MotorColors
import com.fenlelia.android.composables.theme.MotorTheme
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode

/**
 * A non-null badgeStyle replaces the size-derived text style entirely, while badgeSize still sets
 * the icon size. A null badgeTextColor gives white text and white icons. A null badgeSize gets the
 * same caption style and 16dp icons as SMALL.
 */
@Composable
fun ADVBadge(
    modifier: Modifier = Modifier,
    textModifier: Modifier = Modifier,
    text: String,
    badgeType: BadgeType,
    badgeSize: BadgeSize? = BadgeSize.SMALL,
    badgeStyle: TextStyle? = null,
    badgeTextColor: Color? = null,
    badgeStylesList: List<Color>? = null,
    @DrawableRes startIcon: Int? = null,
    @DrawableRes endIcon: Int? = null,
    onClick: () -> Unit = DEFAULT_ACTION_FUN
) {
    // The colour is resolved once and shared by the whole row background, so icons and text sit on
    // a single fill.
    val bgColor = getBadgeBackgroundColorFor(
        bannerType = badgeType,
        list = badgeStylesList
    )
    // The order of modifiers matters here. Clipping comes first, so the background and the click
    // ripple drawn after it stay inside the rounded corners. The row is clickable even when
    // onClick is left at its default.
    Row(
        modifier = modifier
            .clip(getRounderCornerShapeWith(onClick))
            .background(bgColor)
            .clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The icon is composed only when a drawable id was given. It reuses the badge text as its
        // accessibility description.
        startIcon?.run {
            // With a leading icon, the gap between icon and text is this 4dp end padding plus the
            // text's 8dp start padding, which makes 12dp. The outer edge gets 8dp.
            Icon(
                painter = painterResource(id = startIcon),
                contentDescription = text,
                modifier = Modifier
                    .padding(
                        start = 8.dp,
                        end = 4.dp
                    )
                    .size(getIconSizeWith(badgeSize = badgeSize)),
                tint = badgeTextColor ?: Color.White
            )
        }
        // The text always carries 8dp horizontal and 3dp vertical padding, so it keeps its inner
        // spacing whether or not icons are present.
        Text(
            modifier = textModifier
                .padding(
                    start = 8.dp,
                    top = 3.dp,
                    end = 8.dp,
                    bottom = 3.dp
                ),
            text = text,
            color = badgeTextColor ?: Color.White,
            textAlign = TextAlign.Center,
            style = badgeStyle ?: getTextSizeWith(badgeSize)
        )
        // This mirrors the leading icon: 4dp on the side facing the text and 8dp on the outer
        // edge.
        endIcon?.run {
            Icon(
                painter = painterResource(id = endIcon),
                contentDescription = text,
                modifier = Modifier
                    .padding(
                        start = 4.dp,
                        end = 8.dp
                    )
                    .size(getIconSizeWith(badgeSize = badgeSize)),
                tint = badgeTextColor ?: Color.White
            )
        }
    }
}

/**
 * Shows one default badge per type, then a custom text colour, then a custom colour list.
 */
@Composable
@Preview
fun AVDBadgePreview() {
    MotorTheme {
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            mainAxisSize = SizeMode.Expand,
            mainAxisSpacing = 4.dp,
            crossAxisSpacing = 4.dp
        ) {
            // Each badge here uses the default onClick, so every one gets the 4dp corners and the
            // type's theme colour.
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value
                )
            }
            ADVBadge(
                text = "Badge",
                badgeType = BadgeType.SUCCESS,
                badgeTextColor = Gray20
            )
            // The type is INFO, so index 1 of the list is used and the badge is drawn in
            // Color.Blue.
            ADVBadge(
                text = "Badge",
                badgeType = BadgeType.INFO,
                badgeStylesList = listOf(
                    Color.Black,
                    Color.Blue,
                    Color.Red,
                    Color.Yellow,
                    Color.Magenta
                )
            )
        }
    }
}

@Composable
@Preview
fun AVDBadgePreviewWithIcons() {
    MotorTheme {
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            mainAxisSize = SizeMode.Expand,
            mainAxisSpacing = 4.dp,
            crossAxisSpacing = 4.dp
        ) {
            // Every type is shown with both icons but still with the default action, so the
            // corners stay at 4dp.
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value,
                    startIcon = R.drawable.ic_close_24,
                    endIcon = R.drawable.ic_arrow_forward_24
                )
            }
            ADVBadge(
                startIcon = R.drawable.ic_near_me_24,
                text = "Badge",
                badgeType = BadgeType.SUCCESS,
                badgeTextColor = Gray20
            )
            // Only the trailing icon is set here, so the text gets the 8dp outer margin on the
            // left.
            ADVBadge(
                endIcon = R.drawable.ic_info_24,
                text = "Badge!",
                badgeType = BadgeType.INFO,
                badgeStylesList = listOf(
                    Color.Black,
                    Color.Blue,
                    Color.Red,
                    Color.Yellow,
                    Color.Magenta
                )
            )
        }
    }
}

@Composable
@Preview
fun AVDBadgePreviewWithIconsAndAction() {
    MotorTheme {
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            mainAxisSize = SizeMode.Expand,
            mainAxisSpacing = 4.dp,
            crossAxisSpacing = 4.dp
        ) {
            // Passing onClick = { } creates a lambda distinct from the default, so these badges
            // switch to 12dp corners even though the action does nothing.
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value,
                    startIcon = R.drawable.ic_close_24,
                    endIcon = R.drawable.ic_arrow_forward_24,
                    onClick = { }
                )
            }
            ADVBadge(
                startIcon = R.drawable.ic_near_me_24,
                text = "Badge",
                badgeType = BadgeType.SUCCESS,
                badgeTextColor = Gray20,
                onClick = { }
            )
            // This one has no onClick, so it keeps 4dp corners, unlike its neighbours in this
            // preview.
            ADVBadge(
                endIcon = R.drawable.ic_info_24,
                text = "Badge!",
                badgeType = BadgeType.INFO,
                badgeStylesList = listOf(
                    Color.Black,
                    Color.Blue,
                    Color.Red,
                    Color.Yellow,
                    Color.Magenta
                )
            )
        }
    }
}

@Composable
@Preview
fun AVDBadgePreviewWithAction() {
    MotorTheme {
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            mainAxisSize = SizeMode.Expand,
            mainAxisSpacing = 4.dp,
            crossAxisSpacing = 4.dp
        ) {
            // Shows the same cases as the first preview, but with an explicit action, so all the
            // corners are 12dp.
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value,
                    onClick = { }
                )
            }
            ADVBadge(
                text = "Badge",
                badgeType = BadgeType.SUCCESS,
                badgeTextColor = Gray20,
                onClick = { }
            )
            ADVBadge(
                text = "Badge",
                badgeType = BadgeType.INFO,
                badgeStylesList = listOf(
                    Color.Black,
                    Color.Blue,
                    Color.Red,
                    Color.Yellow,
                    Color.Magenta
                ),
                onClick = { }
            )
        }
    }
}

/**
 * Four groups cover small and large badges, each with and without icons. Large badges use body2
 * text and 20dp icons, while small ones use caption text and 16dp icons.
 */
@Composable
@Preview
fun AVDBadgeSizesPreview() {
    MotorTheme {
        FlowRow(
            modifier = Modifier.fillMaxSize(),
            mainAxisSize = SizeMode.Expand,
            mainAxisSpacing = 8.dp,
            crossAxisSpacing = 8.dp
        ) {
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value,
                    badgeSize = BadgeSize.SMALL,
                    onClick = { }
                )
            }
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value,
                    badgeSize = BadgeSize.SMALL,
                    onClick = { },
                    startIcon = R.drawable.ic_close_24,
                    endIcon = R.drawable.ic_arrow_forward_24
                )
            }
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value,
                    badgeSize = BadgeSize.LARGE,
                    onClick = { }
                )
            }
            BadgeType.values().forEach { value ->
                ADVBadge(
                    text = "Badge",
                    badgeType = value,
                    badgeSize = BadgeSize.LARGE,
                    onClick = { },
                    startIcon = R.drawable.ic_close_24,
                    endIcon = R.drawable.ic_arrow_forward_24
                )
            }
        }
    }
}

// A custom list is indexed by position: neutral, info, accent, success, error.
@Composable
fun getBadgeBackgroundColorFor(
    bannerType: BadgeType,
    list: List<Color>?
) = when (bannerType) {
    // When a list is given, its entry replaces the theme colour. If the list has fewer entries
    // than the type's index needs, List.get throws. For example, a three-colour list works for
    // NEUTRAL, INFO and ACCENT but fails for SUCCESS.
    BadgeType.NEUTRAL -> list?.get(0) ?: MotorColors.accent
    BadgeType.INFO -> list?.get(1) ?: MotorColors.hardBlue
    BadgeType.ACCENT -> list?.get(2) ?: MotorColors.hardOrange
    BadgeType.SUCCESS -> list?.get(3) ?: MotorColors.success
    // ERROR reads index 4, so a list must hold at least five colours to cover every type.
    BadgeType.ERROR -> list?.get(4) ?: MotorColors.accent_dark
}


/**
 * The null branch falls back to caption, the same as SMALL, which keeps the text style aligned
 * with the icon size helper below.
 */
@Composable
fun getTextSizeWith(size: BadgeSize?) = when (size) {
    BadgeSize.SMALL -> MotorTheme.typography.caption
    BadgeSize.LARGE -> MotorTheme.typography.body2
    else -> MotorTheme.typography.caption
}

/**
 * These sizes pair with getTextSizeWith: 16dp goes with caption text and 20dp with body2. Any null
 * size gets 16dp.
 */
fun getIconSizeWith(badgeSize: BadgeSize?): Dp = when (badgeSize) {
    BadgeSize.SMALL -> 16.dp
    BadgeSize.LARGE -> 20.dp
    else -> 16.dp
}

/**
 * The check compares by reference, so any lambda other than DEFAULT_ACTION_FUN, even an empty one,
 * produces the rounder 12dp corners that mark a badge as actionable.
 */
fun getRounderCornerShapeWith(action: () -> Unit) =
    if (action != DEFAULT_ACTION_FUN) {
        RoundedCornerShape(12.dp)
    } else RoundedCornerShape(4.dp)
