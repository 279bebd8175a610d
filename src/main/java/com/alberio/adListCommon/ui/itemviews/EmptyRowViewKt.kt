/*
 * Renders the empty-results row of an ad list: a 64dp illustration beside a heading and a
 * description, followed by a full-width button. The button is the only interactive element.
 * Tapping it sends AdListItemAction.SearchResults.SaveSearchClicked to the supplied
 * AdListItemActionHandler, which decides what follows. The composable keeps no state of its own,
 * so recomposition redraws the same resources.
 */
package com.alberio.adListCommon.ui.itemviews

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S

@Composable
fun EmptyRow(adListItemActionHandler: AdListItemActionHandler) {
    Surface {
        Column(
            modifier = Modifier.padding(start = 16.dp, end = 16.dp, top = 24.dp, bottom = 24.dp)
        ) {
            Row(verticalAlignment = Alignment.Top) {
                // The image has a null contentDescription, so accessibility services skip it and
                // the texts beside it carry the meaning.
                Image(
                    painter = painterResource(id = R.drawable.img_no_ads_v3),
                    contentDescription = null,
                    modifier = Modifier.size(64.dp)
                )
                Column(
                    modifier = Modifier.padding(start = 16.dp),
                    verticalArrangement = Arrangement.spacedBy(4.dp)
                ) {
                    // Heading semantics let screen readers jump straight to this message as the
                    // start of the empty case.
                    Text(
                        text = stringResource(R.string.empty_case_ads_message),
                        modifier = Modifier.semantics { this.heading() },
                        style = medium(textStyle_M)
                    )
                    Text(
                        text = stringResource(R.string.empty_case_ads_description_with_save_button),
                        style = regular(textStyle_S)
                    )
                }
            }
            // The button sits after the Row inside the outer Column, so it spans the full width
            // below both the image and the texts, 24dp further down.
            MAButton(
                modifier = Modifier
                    .padding(top = 24.dp)
                    .fillMaxWidth(),
                text = stringResource(R.string.save_search_button),
                onClick = { adListItemActionHandler.onItemAction(AdListItemAction.SearchResults.SaveSearchClicked) }
            )
        }
    }
}
