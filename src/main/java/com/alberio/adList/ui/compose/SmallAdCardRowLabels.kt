/*
 * Shows the view model's labels through AdCardLabels, always at the small label size.
 */
package com.alberio.adList.ui.compose

import androidx.compose.runtime.Composable
import com.alberio.ui.adCards.AdCardViewModel

@Composable
internal fun SmallAdCardRowLabels(viewModel: AdCardViewModel) {
    AdCardLabels(
        viewModel = viewModel,
        labelSize = LabelSize.SMALL,
    )
}
