/*
 * Renders the title block of an ad detail summary from a DetailSummaryInfoTitleState. It stacks an
 * optional small label in the secondary text color above a larger title, which is marked as a
 * heading for accessibility services.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textSecondary
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.features.addetail.viewmodel.DetailSummaryInfoTitleState

@Composable
fun DetailSummaryTitle(
    modifier: Modifier = Modifier,
    state: DetailSummaryInfoTitleState
) {
    Column(modifier) {
        // The label row appears only when state.label is non-null; when it is null, the title
        // becomes the column's first child and the 4dp gap above it disappears.
        state.label?.let {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 4.dp),
                style = textStyle_XS.medium(),
                color = MaterialTheme.colors.textSecondary,
                text = it
            )
        }
        // The heading semantics let screen readers jump straight to the title, while the label
        // above carries no such marker.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .semantics { heading() },
            text = state.title,
            style = textStyle_XL.regular()
        )
    }
}
