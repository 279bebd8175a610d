/*
 * Shows a car card's labels through AdCardLabels at LabelSize.BIG, the same size the big card
 * uses.
 */
package com.alberio.adList.ui.compose

import androidx.compose.runtime.Composable
import com.alberio.ui.adCards.AdCardViewModel

internal class CarAdCardLabelsContent(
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
