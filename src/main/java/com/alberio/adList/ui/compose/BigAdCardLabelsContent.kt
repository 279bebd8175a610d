/*
 * Shows the ad's labels for a big card by passing the view model to AdCardLabels with
 * LabelSize.BIG.
 */
package com.alberio.adList.ui.compose

import androidx.compose.runtime.Composable
import com.alberio.ui.adCards.AdCardViewModel

internal class BigAdCardLabelsContent(
    private val viewModel: AdCardViewModel
) {
    @Composable
    operator fun invoke() {
        AdCardLabels(
            viewModel = viewModel,
            labelSize = LabelSize.BIG
        )
    }
}
