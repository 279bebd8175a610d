/*
 * Shows an ad's price. PriceLabel chooses a main-coloured version with a downward arrow or a plain
 * uppercased version, depending on whether a previous price exists.
 */
package com.alberio.ui.carousel.composables

import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextOverflow
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.carousel.R
import java.util.Locale

@Composable
fun PreviousPrice(price: String?) {
    // A null price returns early, so neither the row nor the arrow is drawn.
    price ?: return
    Row(verticalAlignment = Alignment.CenterVertically) {
        Text(
            text = price,
            color = MaterialTheme.MAColors.main,
            style = TextStyle_XL.bold(),
            maxLines = 1,
        )

        // Null contentDescription keeps this decorative arrow out of accessibility announcements.
        Icon(
            painter = painterResource(id = R.drawable.ic_graph_arrow_down),
            contentDescription = null,
            tint = MaterialTheme.MAColors.main
        )
    }
}

@Composable
fun Price(price: String?) {
    price ?: return
    // Locale.ROOT keeps the casing independent of the device language. Long prices wrap to two
    // lines and then end in an ellipsis.
    Text(
        text = price.uppercase(Locale.ROOT),
        overflow = TextOverflow.Ellipsis,
        maxLines = 2,
        style = TextStyle_XL.bold()
    )
}

@Composable
fun PriceLabel(adInfo: AdCardInfoViewModel) {
    // Only whether previousPrice is set picks the branch. Both branches display adInfo.price.
    if (adInfo.previousPrice != null) PreviousPrice(adInfo.price)
    else Price(adInfo.price)
}
