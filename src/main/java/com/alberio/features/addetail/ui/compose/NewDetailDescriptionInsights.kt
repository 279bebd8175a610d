/*
 * Lays out one full-width row: a left column of up to two date texts and, on the right, a
 * favourites icon followed by a count, all read from the given state. Each piece is drawn only
 * when its nullable state field is non-null, so a state with all three null renders an empty row.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionInsightsContainerState

@Composable
fun NewDetailDescriptionInsightsContainer(
    state: NewDetailDescriptionInsightsContainerState
) {
    // IntrinsicSize.Max makes the row as tall as its tallest child, so the favourites group is
    // centred against the full height of the two-line date column.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1f) hands this column all width left after the favourites group, which pushes
        // that group to the row's right edge.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .weight(1f),
            verticalArrangement = Arrangement.Top
        ) {
            state.publicationDate?.let {
                Text(
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = regular(TextStyle_S),
                    text = it
                )
            }
            // The spacer sits inside the let, so the 4.dp gap exists only with an edition date; if
            // publicationDate is null, the edition text still starts 4.dp below the column top.
            state.editionDate?.let {
                Spacer(modifier = Modifier.height(4.dp))
                Text(
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = regular(TextStyle_S),
                    text = it
                )
            }
        }
        // The count string is shown exactly as supplied; a null value removes the icon as well.
        state.numFavourites?.let { favourites ->
            Row(
                modifier = Modifier.align(Alignment.CenterVertically),
                horizontalArrangement = Arrangement.Start
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_favorite_on),
                    contentDescription = string(R.string.accessibility_description_icon_favorited),
                    tint = MaterialTheme.MAColors.onSurfaceLowEmphasis
                )
                // Fixed 10.dp gap between the icon and the count.
                Spacer(modifier = Modifier.width(10.dp))
                Text(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    text = favourites,
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                    style = medium(TextStyle_S)
                )
            }
        }
    }
}
