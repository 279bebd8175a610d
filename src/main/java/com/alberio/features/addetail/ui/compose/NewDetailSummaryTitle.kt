/*
 * Renders a summary heading as a column, with an optional small low-emphasis label above a larger
 * full-width title taken from the given state.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoTitleState

@Composable
fun NewDetailSummaryTitle(
    modifier: Modifier = Modifier,
    state: NewDetailSummaryInfoTitleState
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top
    ) {
        // When label is null nothing is emitted, so the title sits at the top with no gap; the 4
        // dp bottom padding only separates the label from the title.
        state.label?.let { tag ->
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                text = tag,
                style = medium(TextStyle_XS),
                color = MaterialTheme.MAColors.onSurfaceLowEmphasis
            )
        }
        Text(
            modifier = Modifier.fillMaxWidth(),
            text = state.title,
            style = regular(TextStyle_XL)
        )
    }
}
