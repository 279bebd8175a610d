/*
 * Draws one full-width, tappable menu row with a leading icon, a title that takes the spare width,
 * and optional trailing markers: a "new" badge, a numeric count and a chevron. The caller's
 * modifier goes on an outer column. The row builds its own background, click handling and padding.
 * Trailing markers always appear in the same order: badge, count, chevron.
 */
package com.alberio.components.ui.composables

import androidx.annotation.DrawableRes
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M

/**
 * Both icons pass null content descriptions, so accessibility services hear only the title, the
 * badge text and the count, and the row is exposed with the Button role.
 */
@Composable
fun MenuItem(
    modifier: Modifier = Modifier,
    @DrawableRes icon: Int,
    title: String,
    showChevron: Boolean = true,
    isNew: Boolean = false,
    badgeCount: Int = 0,
    onClick: () -> Unit = {},
) {
    // Takes the caller's modifier, while the inner row starts from a fresh Modifier, so caller
    // padding or sizing wraps the row instead of replacing its own styling.
    Column(
        modifier = modifier
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Modifiers apply in chain order: background, then the click handler, then 16dp padding,
        // so the surface colour and tap area both cover the padded edges.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .background(color = MaterialTheme.colors.surface)
                .clickable(
                    shape = RectangleShape,
                    borderWidth = 0.dp,
                    role = Role.Button,
                    borderAlignment = BorderAlignment.Inside,
                    onClick = onClick,
                )
                .padding(16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(8.dp),
        ) {
            // Its 8dp end padding adds to the row's 8dp spacing, giving 16dp between icon and
            // title.
            Icon(
                painter = painterResource(icon),
                contentDescription = null,
                modifier = Modifier.padding(end = 8.dp),
                tint = MaterialTheme.colors.onSurface,
            )
            // Weight 1 gives the title all width left after the fixed-size icon and trailing
            // items, which pushes those items to the right edge.
            Text(
                text = title,
                modifier = Modifier.weight(1f),
                style = textStyle_M.medium(),
            )
            if (isNew) {
                MABadge(
                    text = stringResource(R.string.label_new),
                    intent = BadgeIntent.MAIN,
                    icon = R.drawable.ic_bullhorn,
                )
            }
            // Zero and negative counts hide the bubble, while any positive value prints in full,
            // so 120 shows as "120" with no cap.
            if (badgeCount > 0) {
                Text(
                    text = badgeCount.toString(),
                    color = MaterialTheme.colors.onPrimary,
                    modifier = Modifier
                        .background(
                            color = MaterialTheme.MAColors.error,
                            shape = CircleShape,
                        )
                        .padding(horizontal = 8.dp, vertical = 4.dp),
                    style = MaterialTheme.typography.caption,
                )
            }
            if (showChevron) {
                Icon(painter = painterResource(R.drawable.ic_chevron_right), contentDescription = null)
            }
        }
    }
}
