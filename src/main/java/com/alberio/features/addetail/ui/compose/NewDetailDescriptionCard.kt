/*
 * Lays out a full-width, 16dp-padded column whose first part is a title row plus an optional
 * description, built by NewDetailDescriptionInfoContainer from state.infoContainer. A further
 * insights section follows only when the card state provides one. Empty reference or description
 * strings are treated as absent, so each piece appears only when it has content.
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
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionInfoContainerState
import com.alberio.features.addetail.viewmodel.NewDetailDescriptionState

@Composable
fun NewDetailDescriptionCard(state: NewDetailDescriptionState) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.Top,
    ) {
        NewDetailDescriptionInfoContainer(state = state.infoContainer)
        // The 16dp spacer sits inside the null check, so a card without insights ends at the info
        // container with no extra gap.
        state.insightsContainer?.let {
            Spacer(modifier = Modifier.height(16.dp))
            NewDetailDescriptionInsightsContainer(state = it)
        }
    }
}

@Composable
fun NewDetailDescriptionInfoContainer(state: NewDetailDescriptionInfoContainerState) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        Row(
            modifier = Modifier,
            horizontalArrangement = Arrangement.Start,
        ) {
            // weight(1f) gives the title all row width left after the reference text, which pushes
            // the reference to the row's end edge.
            Text(
                modifier = Modifier
                    .wrapContentHeight()
                    .weight(1f)
                    .align(Alignment.CenterVertically),
                text = string(R.string.label_description_title),
                style = medium(TextStyle_M),
            )
            // With an empty reference this Text is skipped and the weighted title fills the whole
            // row.
            if (state.reference.isNotEmpty()) {
                Text(
                    modifier = Modifier.wrapContentSize()
                        .align(Alignment.CenterVertically),
                    text = state.reference,
                    style = regular(TextStyle_XS),
                    color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                )
            }
        }
        // The 10dp spacer is inside this check so an empty description leaves no blank gap under
        // the title row.
        if (state.description.isNotEmpty()) {
            Spacer(modifier = Modifier.height(10.dp))
            Text(
                modifier = Modifier.fillMaxWidth().wrapContentHeight(),
                text = state.description,
                style = regular(TextStyle_M),
            )
        }
    }
}
