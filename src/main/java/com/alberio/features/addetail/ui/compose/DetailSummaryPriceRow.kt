/*
 * Renders the price area of an ad detail summary. A full-width row holds one weighted box, which
 * shows either a formatted price built from the item's cash price, financed price and VAT flag,
 * or, when there is no cash price, a single line of bold fallback text.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.views.AdPriceViewModel
import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel

@Composable
fun DetailSummaryPriceRow(
    modifier: Modifier = Modifier,
    itemViewModel: DetailSummaryItemViewModel,
) {

    Row(
        modifier = modifier
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically,
    ) {

        Box(
            modifier = Modifier.weight(1.0f)
        ) {
            // The cash price takes precedence, so the alternative text appears only when price is
            // null. If both are null, the box is empty but the row still fills the width.
            if (itemViewModel.price != null) {
                // A new AdPriceViewModel is built on each recomposition from the item's fields,
                // and the three values are passed as they stand.
                DetailSummaryPrice(
                    AdPriceViewModel(
                        financedPrice = itemViewModel.financedPrice,
                        cashPrice = itemViewModel.price,
                        vatIncluded = itemViewModel.isVatIncluded
                    )
                )
            } else if (itemViewModel.alternativeToPrice != null) {
                DetailSummaryAlternativePrice(itemViewModel.alternativeToPrice)
            }
        }

    }
}

@Composable
private fun DetailSummaryAlternativePrice(
    alternativeToPrice: String
) {
    // The text is limited to one line with an ellipsis, so a long fallback string is cut off
    // instead of making the row taller.
    Text(
        modifier = Modifier
            .padding(vertical = 4.dp),
        text = alternativeToPrice,
        style = TextStyle_M.bold(),
        color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1
    )
}
