package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowRow
import com.alberio.adList.ui.compose.CertifiedLabel
import com.alberio.adList.ui.compose.HighlightedLabel
import com.alberio.adList.ui.compose.LabelSize
import com.alberio.adList.ui.compose.ProfessionalLabel
import com.alberio.adList.ui.compose.ReservedLabel
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel

@Composable
fun DetailSummaryBadges(itemViewModel: DetailSummaryItemViewModel) {
    // Badges wrap onto extra lines when they don't fit, keeping 8dp between them on both axes.
    FlowRow(
        modifier = Modifier.fillMaxWidth(),
        mainAxisSpacing = 8.dp,
        crossAxisSpacing = 8.dp,
    ) {
        // Badge order is fixed: highlighted, professional, certified, reserved; each flag is
        // independent, so none to all four may show.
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
