/*
 * Draws rounded badges in theme colours. MABadge and MABadgeIcon are the public entry points. Each
 * turns a BadgeIntent into a container colour through colorFrom and derives the foreground colour
 * from it with contentMAColorFor. MABadge delegates to the private Badge, which lays out an
 * optional icon and optional text in a row, while MABadgeIcon draws a single icon centred in a
 * circle.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_2XS
import com.alberio.components.ui.theme.contentMAColorFor
import com.alberio.components.ui.theme.mainColor
import com.alberio.components.ui.theme.medium

/**
 * Content and icon colours default to what contentMAColorFor returns for the container, so a
 * caller passing only containerColor gets matching foreground colours.
 */
@Composable
internal fun Badge(
    modifier: Modifier = Modifier,
    text: String? = null,
    @DrawableRes icon: Int? = null,
    containerColor: Color,
    contentColor: Color = contentMAColorFor(containerColor),
    iconTint: Color = contentMAColorFor(containerColor)
) {
    // Background comes before padding so the circle fills the padded area. The 24dp minimum height
    // equals the 16dp icon plus 4dp padding above and below. Text widens the horizontal padding to
    // 8dp, and with neither icon nor text the row is an empty pill 8dp wide and 24dp high.
    Row(
        modifier = modifier
            .defaultMinSize(minHeight = 24.dp)
            .background(containerColor, CircleShape)
            .padding(horizontal = if (text != null) 8.dp else 4.dp, vertical = 4.dp),
        horizontalArrangement = Arrangement.spacedBy(4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The icon has no content description and always comes before the text, 4dp apart.
        icon?.let {
            Icon(
                painter = painterResource(id = it),
                contentDescription = null,
                modifier = Modifier.size(16.dp),
                tint = iconTint
            )
        }
        text?.let {
            Text(
                text = it,
                color = contentColor,
                style = medium(TextStyle_2XS)
            )
        }
    }
}

@Suppress("Wrapping")
@Composable
fun MABadge(
    modifier: Modifier = Modifier,
    text: String,
    intent: BadgeIntent,
    @DrawableRes icon: Int? = null
) {
    // Text is required here, so this badge always gets the wider 8dp horizontal padding.
    Badge(
        modifier = modifier,
        text = text,
        icon = icon,
        containerColor = intent.colorFrom()
    )
}

@Composable
fun MABadgeIcon(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    intent: BadgeIntent,
    text: String?,
    size: IconBadgeSize? = IconBadgeSize.BIG
) {
    val color = intent.colorFrom()
    Box(
        modifier = modifier
            .size(
                if (size == IconBadgeSize.BIG) {
                    40.dp
                } else {
                    24.dp
                }
            )
            .background(color, CircleShape)
            .padding(horizontal = 4.dp),
        contentAlignment = Alignment.Center
    ) {
        // The text is only the icon's accessibility description and is never drawn.
        Icon(
            painter = painterResource(id = icon),
            contentDescription = text,
            modifier = Modifier.size(24.dp),
            tint = contentMAColorFor(color)
        )
    }
}

/**
 * MAIN is the only intent taken from mainColor rather than from the MAColors palette.
 */
@Composable
private fun BadgeIntent.colorFrom(): Color = when (this) {
    BadgeIntent.MAIN -> MaterialTheme.mainColor()
    BadgeIntent.MAIN_CONTAINER -> MaterialTheme.MAColors.mainContainer
    BadgeIntent.ACCENT_CONTAINER -> MaterialTheme.MAColors.accentContainer
    BadgeIntent.SUPPORT_CONTAINER -> MaterialTheme.MAColors.supportContainer
    BadgeIntent.INFO_CONTAINER -> MaterialTheme.MAColors.infoContainer
    BadgeIntent.OVERLAY -> MaterialTheme.MAColors.overlay
    BadgeIntent.SURFACE_INVERSE -> MaterialTheme.MAColors.surfaceInverse
}
