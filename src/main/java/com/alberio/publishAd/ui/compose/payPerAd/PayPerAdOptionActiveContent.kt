/*
 * Renders the pay-per-ad card body as a vertical stack of four groups: heading and message, price
 * line, activation button, and included benefits. The instance keeps the caller's modifier, price,
 * message and click callback, and calling it as a composable draws them. The same price goes
 * through toFormattedPrice for both the price label and the button label. A tap on the button does
 * nothing here but forward to activeAdClicked.
 */
package com.alberio.publishAd.ui.compose.payPerAd

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.TextStyle_XS
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toFormattedPrice
import com.alberio.pta.R

/**
 * Content of the pay-per-ad card: title, message, price, activation button and included benefits.
 */
internal class PayPerAdOptionActiveContent(
    private val modifier: Modifier,
    private val price: Float,
    private val activeAdClicked: () -> Unit,
    private val payPerAdMessage: String,
) {

    @Composable
    operator fun invoke() {
        // Outer padding is 24dp on top and 16dp on the other sides. spacedBy puts 16dp between
        // each pair of the four groups, with no gap after the last.
        Column(
            modifier = modifier.padding(start = 16.dp, top = 24.dp, end = 16.dp, bottom = 16.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            // Title and message sit 4dp apart, closer than the outer groups, so they read as one
            // heading block.
            Column(verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Text(
                    text = string(R.string.publish_checkout_pay_per_ad_card_title),
                    style = TextStyle_M.medium(),
                )
                Text(
                    text = payPerAdMessage,
                    // Theme color resolved through the shared color lookup on MaterialTheme
                    color = Color(com.google.android.gms.internal.ads.a.m(MaterialTheme, currentComposer, 0).toULong()),
                    style = TextStyle_S,
                )
            }
            // Both texts align by their first baseline, so the larger medium-weight price and the
            // smaller per-ad suffix share one text line despite their different sizes.
            Row {
                Text(
                    text = stringResource(R.string.publish_checkout_pay_per_ad_price, price.toFormattedPrice()),
                    modifier = Modifier.alignByBaseline(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = TextStyle_M.medium(),
                )
                Text(
                    text = stringResource(R.string.publish_checkout_pay_per_ad_price_per_ad),
                    modifier = Modifier.alignByBaseline(),
                    color = MaterialTheme.MAColors.onSurface,
                    style = TextStyle_S,
                )
            }
            // The button label repeats the formatted price, so any change to price updates both
            // this label and the price line above.
            MAButton(
                Modifier.fillMaxWidth(),
                stringResource(R.string.publish_checkout_pay_per_ad_activate, price.toFormattedPrice()),
                onClick = activeAdClicked,
            )
            // Benefits use 8dp spacing: a caption followed by one benefit taken from a string
            // resource.
            Column(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                Text(
                    text = "ESTA OPCIÓN INCLUYE",
                    // Theme color resolved through the shared color lookup on MaterialTheme
                    color = Color(com.google.android.gms.internal.ads.a.d(MaterialTheme, currentComposer, 0).toULong()),
                    style = TextStyle_XS.medium(),
                )
                Benefit(stringResource(R.string.publish_checkout_pay_per_ad_benefit))
            }
        }
    }
}
