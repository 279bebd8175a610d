/*
 * Draws an ad-list section title as a single start-aligned row. The text is the title of
 * AdListRow.HeaderText, in a medium extra-large style.
 */
package com.alberio.adListCommon.ui.itemviews

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_XL

@Composable
fun HeaderTextRow(viewModel: AdListRow.HeaderText) {
    // Padding is 8dp at the sides and bottom but 16dp on top, which leaves more space above the
    // title than below it.
    Row(
        modifier = Modifier.padding(start = 8.dp, end = 8.dp, top = 16.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // Heading semantics let screen readers move between section titles, and the text has no
        // click handling.
        Text(
            text = viewModel.title,
            modifier = Modifier.semantics { this.heading() },
            style = medium(textStyle_XL)
        )
    }
}
