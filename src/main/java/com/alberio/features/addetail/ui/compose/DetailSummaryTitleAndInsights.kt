/*
 * Lays out a summary header row with the title on the left, taking whatever space is left over. On
 * the right, a column stacks up to two insight items, each drawn only when its count text from the
 * view model is non-null. Both items share the column's width, so their icons line up. The
 * favorited item switches icon and tint on the view model's enabled flag, and each item passes
 * taps to the callback the caller supplies.
 */
package com.alberio.features.addetail.ui.compose

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.requiredHeightIn
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel

@Composable
fun DetailSummaryTitleAndInsights(
    modifier: Modifier = Modifier,
    itemViewModel: DetailSummaryItemViewModel,
    onTimesSeenClick: () -> Unit,
    onTimesFavoritedClick: () -> Unit
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .padding(bottom = 4.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) gives the title the width the insights column leaves, so a long title wraps
        // instead of pushing the insights off screen; the 16 dp end padding keeps a gap between
        // them.
        Column(modifier = Modifier
            .weight(1f)
            .padding(end = 16.dp)) {
            itemViewModel.title?.let { DetailSummaryTitle(title = it) }
        }

        // IntrinsicSize.Min sizes the column to its widest item, and each item's fillMaxWidth then
        // stretches the narrower one to match. The 40 dp minimum keeps the row's height even when
        // both counts are null.
        Column(modifier = Modifier
            .width(IntrinsicSize.Min)
            .requiredHeightIn(min = 40.dp),
            horizontalAlignment = Alignment.End) {
            itemViewModel.timesListed?.let {
                DetailSummaryInsightItem(
                    modifier = Modifier.fillMaxWidth(),
                    iconRes = R.drawable.ic_show,
                    textRes = R.string.accessibility_description_icon_seen,
                    text = it,
                    onClick = onTimesSeenClick
                )
            }
            itemViewModel.timesFavorite?.let {
                // When timesFavoriteEnabled is true the filled heart is shown in the error color;
                // otherwise the outline heart is shown in the low-emphasis color.
                DetailSummaryInsightItem(
                    modifier = Modifier.fillMaxWidth(),
                    iconRes = if (itemViewModel.timesFavoriteEnabled) R.drawable.ic_heart_filled else R.drawable.ic_heart,
                    textRes = R.string.accessibility_description_icon_favorited,
                    tint = if (itemViewModel.timesFavoriteEnabled) MaterialTheme.MAColors.error else MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    text = it,
                    onClick = onTimesFavoritedClick
                )
            }
        }
    }
}

@Composable
private fun DetailSummaryTitle(title: String) {
    Text(
        modifier = Modifier.fillMaxWidth().padding(vertical = 2.dp),
        text = title,
        style = TextStyle_M.medium(),
    )
}

/**
 * The whole row is the tap target, not only the icon; tint defaults to the same low-emphasis color
 * the label uses.
 */
@Composable
private fun DetailSummaryInsightItem(
    modifier: Modifier,
    @DrawableRes iconRes: Int,
    @StringRes textRes: Int,
    tint: Color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
    text: String,
    onClick: () -> Unit
) {
    Row(
        modifier = modifier.clickable { onClick() },
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            modifier = Modifier
                .size(20.dp)
                .padding(2.dp),
            painter = painterResource(iconRes),
            contentDescription = textRes.string(),
            tint = tint
        )
        Spacer(Modifier.width(8.dp))
        Text(
            modifier = Modifier.fillMaxWidth(1f),
            text = text,
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
            textAlign = TextAlign.Start,
            style = TextStyle_XS.medium()
        )
    }
}
