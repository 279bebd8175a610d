/*
 * Renders the price line of an ad card. PriceLabel picks the layout from the ad info. When a
 * previous price exists, it uses PreviousPrice, which shows the current price, a downward arrow
 * and the struck-through old price in one row. Otherwise it passes the price on to Price.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.alberio.ads.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.ui.adCards.AdCardInfoViewModel

@Composable
fun PreviousPrice(
    previousPrice: String,
    price: String?
) {
    // Returning early means an ad with a previous price but no current price shows no label at
    // all, not even the old price.
    if (price == null) return
    val priceContentDescription = string(
        R.string.price_label_content_description,
        previousPrice,
        price
    )

    Row(
        modifier = Modifier.clearAndSetSemantics {
            this.contentDescription = priceContentDescription
        },
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        Text(
            text = price,
            color = MaterialTheme.MAColors.main,
            style = textStyle_XL.bold()
        )
        Icon(
            painter = painterResource(R.drawable.ic_graph_arrow_down),
            contentDescription = null,
            tint = MaterialTheme.MAColors.main
        )
        Spacer(modifier = Modifier.width(8.dp))
        // The old price is drawn in the smaller style and struck through, so it reads as
        // superseded.
        Text(
            text = previousPrice,
            color = MaterialTheme.MAColors.onSurfaceMediumEmphasis,
            style = textStyle_S.copy(textDecoration = TextDecoration.LineThrough)
        )
    }
}

@Composable
fun PriceLabel(
    adInfo: AdCardInfoViewModel
) {
    with(adInfo) {
        // Copying the property into a local val lets the null check smart-cast it to String, which
        // the property itself may not allow.
        val previousPrice = previousPrice
        if (previousPrice != null) {
            PreviousPrice(previousPrice, price)
        } else {
            Price(price)
        }
    }
}
