/*
 * Renders the description section of an ad's detail screen as a full-width column with 16dp
 * padding. DetailDescriptionCard always draws the info container and adds the insights container
 * below it only when the state carries one. The info container shows a title row, with an optional
 * reference at its trailing end, followed by the description text. Empty strings make their pieces
 * disappear entirely instead of leaving blank slots or gaps.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailDescriptionInfoContainerState
import com.alberio.features.addetail.viewmodel.DetailDescriptionState

@Composable
fun DetailDescriptionCard(state: DetailDescriptionState) {
    Column(
        modifier = Modifier.fillMaxWidth().padding(16.dp),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        DetailDescriptionInfoContainer(state = state.infoContainer)
        // A null insightsContainer ends the card after the info block. The spacer sits inside this
        // check so that no trailing 16dp gap is left behind.
        if (state.insightsContainer != null) {
            Spacer(modifier = Modifier.height(16.dp))
            DetailDescriptionInsightsContainer(state = state.insightsContainer)
        }
    }
}

@Composable
fun DetailDescriptionInfoContainer(state: DetailDescriptionInfoContainerState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top,
        ) {
            // weight(1f) gives the title all the row width the reference does not take, which
            // pushes the reference to the row's end. The heading semantics let accessibility
            // services jump to this title when navigating by heading.
            Text(
                text = string(R.string.label_description_title),
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .align(Alignment.CenterVertically)
                    .semantics { heading() },
                style = medium(textStyle_M),
            )
            // An empty reference omits the Text altogether, so the weighted title then fills the
            // whole row.
            if (state.reference.isNotEmpty()) {
                Text(
                    text = state.reference,
                    modifier = Modifier
                        .wrapContentSize()
                        .align(Alignment.CenterVertically),
                    color = MaterialTheme.colors.onSurface,
                    style = regular(textStyle_XS),
                )
            }
        }
        // The spacer is inside the emptiness check, so an empty description leaves no stray 10dp
        // gap under the title row.
        if (state.description.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                text = state.description,
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                style = regular(textStyle_M),
            )
        }
    }
}
