/*
 * Renders an ad card's price in one of two ways: as a plain price, or as a reduced-price row with
 * the current price, a down arrow and the struck-through old price. MiscAdCardPrice is the entry
 * point. It draws nothing without a price. It calls PreviousPrice only when an earlier price is
 * also given, and AdCardPrice otherwise.
 */
package com.alberio.ui.adCards.composables.misc

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.ui.adCards.R
import com.alberio.ui.adCards.composables.base.AdCardPrice

@Composable
fun MiscAdCardPrice(
    price: String?,
    previousPrice: String?
) {
    // A null price hides everything, even when previousPrice is set, so a previous price is never
    // shown alone.
    if (price == null) return
    if (previousPrice != null) {
        PreviousPrice(previousPrice, price)
    } else {
        AdCardPrice(price)
    }
}

@Composable
fun PreviousPrice(
    previousPrice: String,
    price: String
) {
    // Screen readers get one formatted sentence for the whole row, built by passing price first
    // and previousPrice second as resource arguments.
    val accessibilityAdPrice = stringResource(
        id = R.string.ad_card_accessibility_ad_previous_price,
        price,
        previousPrice
    )
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = Modifier.semantics {
            contentDescription = accessibilityAdPrice
        }
    ) {
        Text(
            text = price,
            style = bold(TextStyle_XL),
            color = MaterialTheme.MAColors.main
        )
        // The icon's description is null because the row's semantics already announce the price
        // drop.
        Icon(
            painter = painterResource(id = R.drawable.ic_graph_arrow_down),
            contentDescription = null,
            tint = MaterialTheme.MAColors.main
        )
        Spacer(
            modifier = Modifier.width(8.dp)
        )
        // The old price is drawn smaller, gray and struck through, set apart from the arrow by the
        // 8dp spacer.
        Text(
            text = previousPrice,
            style = TextStyle_S.copy(
                textDecoration = TextDecoration.LineThrough
            ),
            color = MaterialTheme.MAColors.onSurfaceLowEmphasis
        )
    }
}
