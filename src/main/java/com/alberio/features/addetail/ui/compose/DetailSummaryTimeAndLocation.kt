/*
 * Shows the posting time and the location of an ad detail summary, stacked in a column. The
 * posting time appears only for items that are neither highlighted nor renewed and whose postedAt
 * passes isNotNullOrEmpty. The location appears whenever it is present, and an 8dp gap separates
 * the two only when both are visible.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.isNotNullOrEmpty
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel
import com.alberio.ui.adCards.location.AdLocationLabel

@Composable
fun DetailSummaryTimeAndLocation(
    itemViewModel: DetailSummaryItemViewModel
) {

    // Highlighted or renewed items hide the posting time even when it has text: with highlighted =
    // true and postedAt = "2h", the value is false.
    val hasPostedAt = itemViewModel.run { !highlighted && !isRenewed && postedAt.isNotNullOrEmpty() }
    val hasLocation = itemViewModel.location != null

    // Vertical padding is added only when at least one line will render, so an item with neither
    // adds no height.
    val modifier = if (hasPostedAt || hasLocation) Modifier.fillMaxWidth()
    .padding(vertical = 4.dp) else Modifier.fillMaxWidth()

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        if (hasPostedAt) {
            DetailSummaryPostedAt(
                Modifier.fillMaxWidth(),
                checkNotNull(itemViewModel.postedAt)
            )
        }

        itemViewModel.location?.let {
            // Without a posting time, the location label sits at the top of the column with no
            // gap.
            if (hasPostedAt) {
                Spacer(modifier = Modifier.height(8.dp))
            }

            AdLocationLabel(
                viewModel = it
            )
        }
    }
}

@Composable
private fun DetailSummaryPostedAt(
    modifier: Modifier,
    postedAt: String,
) {
    Text(
        text = postedAt,
        modifier = modifier,
        style = TextStyle_S.medium(),
        color = MaterialTheme.MAColors.onSurfaceLowEmphasis
    )
}
