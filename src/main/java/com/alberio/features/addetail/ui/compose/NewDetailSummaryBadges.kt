/*
 * Renders the ad detail summary's status badges from one state object. Each of four boolean flags
 * adds one large label to a wrapping row, in the fixed order highlighted, professional seller,
 * certified, reserved.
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
import com.alberio.features.addetail.viewmodel.NewDetailSummaryPhotoBadgesState

@Composable
fun NewDetailSummaryBadges(state: NewDetailSummaryPhotoBadgesState) {
    // Badges wrap onto a new line when they run past the full width, with 8dp between items and
    // between lines. When every flag is false, the row has no children.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp
    ) {
        if (state.highlighted) {
            HighlightedLabel(LabelSize.BIG)
        }

        if (state.isProfessionalSeller) {
            ProfessionalLabel(LabelSize.BIG)
        }

        if (state.isCertified) {
            CertifiedLabel(LabelSize.BIG)
        }

        if (state.isReserved) {
            ReservedLabel(LabelSize.BIG)
        }
    }
}
