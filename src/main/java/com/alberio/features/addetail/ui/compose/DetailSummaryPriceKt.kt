/*
 * Renders the price block of an ad detail summary from an AdPriceViewModel. The public
 * DetailSummaryPrice chooses between a bare price and a row of labelled columns, then hands the
 * strings to three private composables. Each of these stacks its texts vertically, with 2dp
 * spacers between them. Labels come from string resources, and the financed column is drawn in the
 * theme's medium-emphasis color so it reads as secondary to the cash price.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_2XS
import com.alberio.components.ui.theme.TextStyle_4XL
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.views.AdPriceViewModel
import com.alberio.features.addetail.R

/**
 * Labelled cash column. The VAT note and the spacer above it are emitted only when vatIncluded is
 * true, so the column is two texts tall otherwise.
 */
@Composable
private fun DetailSummaryCashPrice(cashPrice: String, vatIncluded: Boolean) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = string(R.string.label_price_cash),
            style = regular(TextStyle_XS)
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = cashPrice,
            style = bold(TextStyle_4XL)
        )
        if (vatIncluded) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = string(R.string.label_vat_included),
                style = regular(TextStyle_2XS)
            )
        }
    }
}

/**
 * Financed column: both the label and the amount use the medium-emphasis color, unlike the cash
 * column, which keeps the default text color.
 */
@Composable
private fun DetailSummaryFinancedPrice(financedPrice: String) {
    Column(
        modifier = Modifier.wrapContentSize(),
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = string(R.string.label_price_financed),
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
            style = regular(TextStyle_XS)
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = financedPrice,
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
            style = bold(TextStyle_4XL)
        )
    }
}

/**
 * Unlabelled price, used when there is neither a financed price nor a VAT note to pair it with.
 */
@Composable
private fun DetailSummaryStandalonePrice(price: String) {
    Column(
        verticalArrangement = Arrangement.Top
    ) {
        Text(
            text = price,
            style = bold(TextStyle_4XL)
        )
    }
}

@Composable
fun DetailSummaryPrice(itemViewModel: AdPriceViewModel) {
    // Spans the full width with 4dp vertical padding and no horizontal padding.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 0.dp, vertical = 4.dp),
        verticalArrangement = Arrangement.Top
    ) {
        when {
            // An empty financedPrice counts as absent: with financedPrice "" and vatIncluded false
            // this branch is taken, and only the bare cash price shows.
            itemViewModel.financedPrice.isNullOrEmpty() && !itemViewModel.vatIncluded -> {
                DetailSummaryStandalonePrice(itemViewModel.cashPrice)
            }

            else -> {
                // Start arrangement keeps the columns left-aligned, and their only gap is the
                // explicit spacer below.
                Row(
                    horizontalArrangement = Arrangement.Start
                ) {
                    DetailSummaryCashPrice(itemViewModel.cashPrice, itemViewModel.vatIncluded)
                    // The financed column and its 24dp gap are added only when financedPrice is
                    // non-null and non-empty, so a VAT-only ad shows just the labelled cash column.
                    itemViewModel.financedPrice?.takeIf { it.isNotEmpty() }?.let {
                        Spacer(modifier = Modifier.width(24.dp))
                        DetailSummaryFinancedPrice(it)
                    }
                }
            }
        }
    }
}
