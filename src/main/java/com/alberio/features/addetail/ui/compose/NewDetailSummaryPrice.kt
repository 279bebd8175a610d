/*
 * Renders the price block of an ad detail summary from a NewDetailSummaryInfoPriceState. The
 * public NewDetailSummaryPrice chooses one of two layouts. If there is a financed price or VAT is
 * included, it shows a labelled cash price, optionally followed by the financed price. Otherwise
 * it shows the bare price. In either case a pill-shaped shipping label is added to the right when
 * the ad is shippable. The private composables only lay out text and icons, and all branching
 * lives in NewDetailSummaryPrice.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

import com.alberio.ads.R as AdsR
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_2XS
import com.alberio.components.ui.theme.textStyle_4XL
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.NewDetailSummaryInfoPriceState

/**
 * Stacks a label, the price in large bold type and, when vatIncluded is true, a VAT note, with 2dp
 * gaps between them.
 */
@Composable
private fun NewDetailSummaryCashPrice(price: String, vatIncluded: Boolean) {
    Column(modifier = Modifier.wrapContentSize(), verticalArrangement = Arrangement.Top) {
        Text(
            text = string(R.string.label_price_cash),
            style = regular(textStyle_XS)
        )

        Spacer(modifier = Modifier.height(2.dp))

        Text(
            text = price,
            style = bold(textStyle_4XL)
        )

        // The spacer sits inside the check with the note, so no gap is left under the price when
        // VAT is not included.
        if (vatIncluded) {
            Spacer(modifier = Modifier.height(2.dp))
            Text(
                text = string(R.string.label_vat_included),
                style = regular(textStyle_2XS)
            )
        }
    }
}

/**
 * Both the label and the price use the medium-emphasis colour, which sets the financed figure
 * apart from the cash price drawn in the default colour.
 */
@Composable
private fun NewDetailSummaryFinancedPrice(price: String) {
    Column(modifier = Modifier.wrapContentSize(), verticalArrangement = Arrangement.Top) {
        Text(
            text = string(R.string.label_price_financed),
            style = regular(textStyle_XS),
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis
        )

        Spacer(modifier = Modifier.height(2.dp))

        Text(
            text = price,
            style = bold(textStyle_4XL),
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis
        )
    }
}

@Composable
fun NewDetailSummaryPrice(state: NewDetailSummaryInfoPriceState) {

    // IntrinsicSize.Max sizes the column to its content's maximum intrinsic height instead of
    // letting it expand.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max),
        verticalArrangement = Arrangement.Top
    ) {
        Row(modifier = Modifier) {
            // A null or empty financedPrice with isVatIncluded false takes the standalone branch.
            // An empty financedPrice with isVatIncluded true takes the labelled branch.
            if (!state.financedPrice.isNullOrEmpty() || state.isVatIncluded) {
                // checkNotNull throws IllegalStateException on a null price, so both branches
                // require the state to carry a price.
                NewDetailSummaryCashPrice(checkNotNull(state.price), state.isVatIncluded)
                state.financedPrice?.takeIf { it.isNotEmpty() }?.let {
                    Spacer(modifier = Modifier.width(24.dp))
                    NewDetailSummaryFinancedPrice(it)
                }
            } else {
                NewDetailSummaryStandalonePrice(checkNotNull(state.price))
            }

            // The shipping label does not depend on which price layout was chosen above.
            if (state.isShippable) {
                Spacer(modifier = Modifier.width(16.dp))

                // Aligning this column to the centre vertically places the label at the middle of
                // the price block's height.
                Column(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    verticalArrangement = Arrangement.Center
                ) {
                    NewDetailSummaryShippingLabel()
                }
            }
        }
    }
}

/**
 * The CircleShape background on a row at least 24dp tall draws a pill with rounded ends. The icon
 * has no content description, so only the text carries meaning for accessibility.
 */
@Composable
private fun NewDetailSummaryShippingLabel() {
    Row(
        modifier = Modifier
            .defaultMinSize(minHeight = 24.dp)
            .background(
                MaterialTheme.MAColors.secondaryVariant,
                CircleShape
            )
            .padding(horizontal = 8.dp, vertical = 4.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(4.dp)
    ) {
        Icon(
            painter = painterResource(id = AdsR.drawable.ic_package_speed),
            contentDescription = null,
            modifier = Modifier.size(16.dp),
            tint = MaterialTheme.MAColors.onSecondary
        )
        Text(
            text = string(R.string.new_detail_label_price_shipping),
            style = medium(textStyle_2XS),
            color = MaterialTheme.MAColors.onSurface
        )
    }
}

/**
 * Shows the price alone, with no label, when there is no financed price and no VAT note.
 */
@Composable
private fun NewDetailSummaryStandalonePrice(price: String) {
    Column(verticalArrangement = Arrangement.Top) {
        Text(
            text = price,
            style = bold(textStyle_4XL)
        )
    }
}
