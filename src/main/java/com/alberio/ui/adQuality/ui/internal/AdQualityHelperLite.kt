/*
 * Draws a compact one-line quality header with a title, an optional colored quality label, an
 * optional "new" badge and a trailing info icon. Flags in state.options decide whether the label
 * and badge appear. The nullable style, label style and icon size parameters fall back to theme
 * text styles and a 24 dp icon when callers leave them null.
 */
package com.alberio.ui.adQuality.ui.internal

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.ui.adQuality.ui.AdQualityUIState

@Composable
fun AdQualityHelperLite(
    state: AdQualityUIState,
    modifier: Modifier = Modifier,
    style: TextStyle? = null,
    qualityLabelStyle: TextStyle? = null,
    infoIconSize: Dp? = null
) {
    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f makes this inner Row take whatever width is left after the badge and
        // icon are measured, so the badge and icon stay at the end edge and the title area gets
        // the rest.
        Row(
            modifier = Modifier.weight(1f),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Text(
                text = stringResource(id = R.string.ad_quality_title),
                color = MaterialTheme.colors.onSurface,
                style = style ?: textStyle_S.regular()
            )
            // AdQualityLabel draws nothing when state.quality is null, so this flag being true
            // does not by itself guarantee a visible label.
            if (state.options.showQualityLabel) {
                AdQualityLabel(
                    quality = state.quality,
                    modifier = Modifier.padding(start = 4.dp),
                    style = qualityLabelStyle
                )
            }
        }
        if (state.options.hasNewFlag) {
            MABadge(
                text = stringResource(id = R.string.ad_quality_badge_new),
                intent = BadgeIntent.MAIN,
                icon = R.drawable.ic_bullhorn
            )
        }
        // A null contentDescription leaves the icon without a spoken label. The padding has no end
        // value, so the icon sits flush with the row's end. With the default size the icon spans 8
        // + 24 = 32 dp in width and 8 + 24 + 8 = 40 dp in height.
        Icon(
            painter = painterResource(id = R.drawable.ic_info),
            contentDescription = null,
            modifier = Modifier
                .padding(
                    start = 8.dp,
                    top = 8.dp,
                    end = 0.dp,
                    bottom = 8.dp
                )
                .size(infoIconSize ?: 24.dp),
            tint = MaterialTheme.colors.onSurface
        )
    }
}
