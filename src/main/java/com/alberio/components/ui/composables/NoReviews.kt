/*
 * Shows a one-line placeholder for content with no ratings: a star tinted with the theme's alert
 * colour, followed by a dimmed, small-text label looked up by resource id. It takes no parameters,
 * so its look is set only by the theme and resources.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.dim2
import com.alberio.components.ui.theme.textStyle_S

@Composable
fun NoReviews() {
    // Merging descendants makes accessibility services treat the row as one node, which announces
    // just the label because the star has no description.
    Row(
        modifier = Modifier.semantics(mergeDescendants = true) {},
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        Image(
            painter = painterResource(R.drawable.ic_star),
            colorFilter = ColorFilter.tint(MaterialTheme.MAColors.alert),
            contentDescription = null,
        )
        // The 4dp start padding is the only gap between star and label, since Start arrangement
        // adds no spacing.
        Text(
            text = string(R.string.no_rating_yet),
            modifier = Modifier.padding(
                start = 4.dp,
            ),
            style = textStyle_S,
            color = MaterialTheme.MAColors.onSurface.dim2()
        )
    }
}
