/*
 * Renders the ad detail summary badges, adding each one only when its matching flag on the view
 * model is true. The fixed order is highlighted, professional seller, certified, reserved. All
 * badges use the big label size and wrap onto new lines when the row runs out of width.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.alberio.ui.adCards.composables.base.CertifiedLabel
import com.alberio.ui.adCards.composables.base.HighlightedLabel
import com.alberio.ui.adCards.composables.base.LabelSize
import com.alberio.ui.adCards.composables.base.ProfessionalLabel
import com.alberio.ui.adCards.composables.base.ReservedLabel
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel

@Composable
fun DetailSummaryBadges(itemViewModel: DetailSummaryItemViewModel) {
    // The row wraps badges onto extra lines when they don't fit the full width, keeping an 8 dp
    // gap both between badges and between wrapped lines.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        // The order of these independent checks sets the left-to-right order of whichever badges
        // are shown.
        if (itemViewModel.highlighted) {
            HighlightedLabel(LabelSize.BIG)
        }
        if (itemViewModel.isProfessionalSeller) {
            ProfessionalLabel(LabelSize.BIG)
        }
        if (itemViewModel.isCertified) {
            CertifiedLabel(LabelSize.BIG)
        }
        if (itemViewModel.isReserved) {
            ReservedLabel(LabelSize.BIG)
        }
    }
}
