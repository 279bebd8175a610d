/*
 * Renders the price block of an ad detail summary from a DetailSummaryInfoPriceState.
 * DetailSummaryPrice is the public entry point and picks one of two layouts: a standalone price,
 * which may use PreviousPrice to show a reduced price, or a cash price followed by an optional
 * financed price. It then adds a shipping badge when the ad is shippable. The financed block can
 * show a clickable call to action that forwards to the caller's callback. Both layouts require
 * state.price to be non-null.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.BadgeIntent
import com.alberio.components.ui.composables.MABadge
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_2XL
import com.alberio.components.ui.theme.textStyle_4XL
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XS
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailSummaryInfoPriceState

/**
 * Cash price column with a label, the large bold price and, only when isVatIncluded is true, a VAT
 * note. The 4dp spacer sits inside the condition, so no gap is left when the note is hidden.
 */
@Composable
private fun DetailSummaryCashPrice(
    price: String,
    isVatIncluded: Boolean
) {
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        Text(
            text = string(id = R.string.label_price_cash),
            style = regular(textStyle = textStyle_XS)
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = price,
            style = bold(textStyle = textStyle_4XL)
        )
        if (isVatIncluded) {
            Spacer(modifier = Modifier.height(4.dp))
            Text(
                text = string(id = R.string.label_vat_included),
                style = regular(textStyle = textStyle_S)
            )
        }
    }
}

/**
 * Financed price column. Only the call-to-action row reacts to taps, and because clickable is set
 * on the Row, its text and its 13dp tinted icon share one touch target.
 */
@Composable
private fun DetailSummaryFinancedPrice(
    financedPrice: String,
    showFinancedPriceCta: Boolean,
    onFinancedPriceCtaClick: () -> Unit
) {
    Column(
        modifier = Modifier.wrapContentSize()
    ) {
        Text(
            text = string(id = R.string.label_price_financed),
            style = regular(textStyle = textStyle_XS),
            color = MaterialTheme.MAColors.primaryText
        )
        Spacer(modifier = Modifier.height(2.dp))
        Text(
            text = financedPrice,
            style = bold(textStyle = textStyle_4XL),
            color = MaterialTheme.MAColors.primaryText
        )
        if (showFinancedPriceCta) {
            Spacer(modifier = Modifier.height(4.dp))
            Row(
                modifier = Modifier.clickable(onClick = onFinancedPriceCtaClick),
                verticalAlignment = Alignment.CenterVertically,
                horizontalArrangement = Arrangement.spacedBy(4.dp)
            ) {
                Text(
                    text = string(id = R.string.label_cta_cnet_pro_button),
                    style = regular(textStyle = textStyle_S),
                    color = MaterialTheme.MAColors.main
                )
                MAImage(
                    modifier = Modifier.size(13.dp),
                    resourceId = R.drawable.ic_contact_ma,
                    colorFilter = ColorFilter.tint(MaterialTheme.MAColors.main)
                )
            }
        }
    }
}

/**
 * Public entry point; checkNotNull throws IllegalStateException when state.price is null,
 * whichever branch is taken.
 */
@Composable
fun DetailSummaryPrice(
    state: DetailSummaryInfoPriceState,
    onFinancedPriceCtaClick: () -> Unit
) {
    // IntrinsicSize.Max sizes the column to the tallest intrinsic height of its content before the
    // 16dp vertical padding is added.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .height(IntrinsicSize.Max)
            .padding(vertical = 16.dp)
    ) {
        Row(
            modifier = Modifier
        ) {
            // Branch choice, for example: financedPrice null and isVatIncluded false gives the
            // standalone price; financedPrice null and isVatIncluded true gives the cash column
            // with its VAT note and no financed column; financedPrice "12 €/mes" gives cash plus
            // financed columns.
            when {
                state.financedPrice.isNullOrEmpty() && !state.isVatIncluded -> DetailSummaryStandalonePrice(
                    price = checkNotNull(state.price),
                    previousPrice = state.previousPrice
                )
                else -> {
                    DetailSummaryCashPrice(
                        price = checkNotNull(state.price),
                        isVatIncluded = state.isVatIncluded
                    )
                    // The financed column and its 24dp gap are drawn only when financedPrice is
                    // neither null nor an empty string.
                    state.financedPrice?.takeIf { it.isNotEmpty() }?.let {
                        Spacer(modifier = Modifier.width(24.dp))
                        DetailSummaryFinancedPrice(
                            financedPrice = it,
                            showFinancedPriceCta = state.showFinancedPriceCta,
                            onFinancedPriceCtaClick = onFinancedPriceCtaClick
                        )
                    }
                }
            }
            // The badge follows whichever branch ran, with a 16dp gap, and is centred vertically
            // against the price columns in the same Row.
            if (state.isShippable) {
                Spacer(modifier = Modifier.width(16.dp))
                MABadge(
                    modifier = Modifier.align(Alignment.CenterVertically),
                    label = string(id = R.string.detail_label_price_shipping),
                    intent = BadgeIntent.ACCENT_CONTAINER,
                    leadingIconId = com.alberio.ads.R.drawable.ic_package_speed
                )
            }
        }
    }
}

/**
 * Shows the bare bold price when previousPrice is null, otherwise delegates to PreviousPrice,
 * which renders the current price at a smaller size next to the crossed-out old one.
 */
@Composable
private fun DetailSummaryStandalonePrice(
    price: String,
    previousPrice: String?
) {
    Column {
        if (previousPrice == null) {
            Text(
                text = price,
                style = bold(textStyle = textStyle_4XL)
            )
        } else {
            PreviousPrice(previousPrice, price)
        }
    }
}

/**
 * Public, so it can be called with a null price; in that case it returns before composing
 * anything.
 */
@Composable
fun PreviousPrice(
    previousPrice: String,
    price: String?
) {
    price ?: return
    // The whole row is read out as a single description combining both prices
    val priceDescription = string(
        id = R.string.ad_detail_price_label_content_description,
        previousPrice,
        price
    )
    // clearAndSetSemantics removes the semantics of the Texts inside the row, so accessibility
    // services announce only priceDescription rather than each price separately.
    val priceRowSemantics = Modifier.clearAndSetSemantics {
        contentDescription = priceDescription
    }

    Row(
        modifier = priceRowSemantics,
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start
    ) {
        Text(
            text = price,
            style = bold(textStyle = textStyle_2XL),
            color = MaterialTheme.MAColors.main
        )

        // Decorative downward arrow in the accent colour; its null contentDescription matters
        // little here, because the row's semantics are already replaced.
        Icon(
            painter = painterResource(id = R.drawable.ic_graph_arrow_down),
            contentDescription = null,
            tint = MaterialTheme.MAColors.main
        )

        Spacer(modifier = Modifier.width(8.dp))

        // The old price is struck through in the secondary text colour, and an 8dp spacer keeps it
        // apart from the arrow.
        Text(
            text = previousPrice,
            style = textStyle_M.copy(
                textDecoration = TextDecoration.LineThrough
            ),
            color = MaterialTheme.MAColors.secondaryText
        )
    }
}
