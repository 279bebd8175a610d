/*
 * Renders a search-results row of quick filters: a header with a search icon and the row's title,
 * followed by wrapping chips, one per option. The composable only reads the AdListRow.OneTapFilter
 * it receives. Each chip's look comes from the option's isSelected, and nothing here changes that
 * flag. A tap is forwarded to the AdListItemActionHandler as a OneTapFilterClicked action carrying
 * the option's id, so a chip's appearance changes only when a new row with updated options is
 * recomposed.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Text
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.R
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium

@Composable
internal fun OneTapFilterRow(
    viewModel: AdListRow.OneTapFilter,
    adListItemActionHandler: AdListItemActionHandler,
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = Modifier.padding(vertical = 16.dp, horizontal = 8.dp)
    ) {

        Row(
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
            modifier = Modifier.padding(vertical = 4.dp)
        ) {
            MAImage(
                modifier = Modifier.padding(start = 8.dp),
                R.drawable.ic_search,
            )
            // The heading semantics mark the title as a heading for accessibility services, so
            // screen-reader users can navigate to this row by heading.
            Text(
                text = viewModel.title,
                style = TextStyle_M.medium(),
                modifier = Modifier
                    .padding(start = 8.dp)
                    .semantics { heading() },
            )
        }

        // Chips wrap onto new lines when they exceed the width, with 8dp between chips and 4dp
        // between lines on top of each chip's own 4dp vertical padding. In the chip modifier
        // chain, clip comes before clickable so the press ripple stays inside the circle, and the
        // final padding sits inside both the touch area and the fill or border.
        FlowRow(
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp, horizontal = 8.dp),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(4.dp)
        ) {
            // One chip per filter option; selected chips are filled, others outlined
            viewModel.filterOptions.forEach { option ->
                Box(
                    contentAlignment = Alignment.TopStart,
                    modifier = Modifier
                        .padding(vertical = 4.dp)
                        .then(
                            if (option.isSelected) Modifier.background(
                                MaterialTheme.MAColors.main,
                                CircleShape
                            ) else Modifier.border(1.dp, MaterialTheme.MAColors.onSurface, CircleShape)
                        )
                        .clip(CircleShape)
                        .clickable {
                            // This fires on every tap, including taps on an already selected chip,
                            // and passes only the id.
                            adListItemActionHandler.onItemAction(
                                AdListItemAction.SearchResults.OneTapFilterClicked(option.id)
                            )
                        }
                        .padding(horizontal = 16.dp, vertical = 8.dp)
                ) {
                    // Selected text uses onPrimary to contrast with the MAColors.main fill, and
                    // unselected text uses colorScheme.onSurface.
                    Text(
                        text = option.label,
                        color = if (option.isSelected) MaterialTheme.colorScheme.onPrimary else MaterialTheme.colorScheme.onSurface,
                        style = TextStyle_M,
                    )
                }
            }
        }
    }
}
