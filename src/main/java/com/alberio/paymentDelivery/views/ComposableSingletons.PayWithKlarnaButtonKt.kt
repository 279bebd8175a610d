/*
 * Lays out the buy label beside the ic_klarna icon in a vertically centred row, 8 dp apart. It
 * also renders PayWithKlarnaButton not loading and with an empty click handler.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R

@androidx.compose.runtime.Composable
private fun renderKlarnaButtonRow() {
   val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
   // The label sets no colour, so it takes the solidInverse style's colour; tint Color.Unspecified
   // leaves the drawable untinted.
   androidx.compose.foundation.layout.Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp), content = {
    androidx.compose.material.Text(string(R.string.google_pay_button_buy), style = MAButtonStyles.solidInverse.textStyle)
    androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(id = R.drawable.ic_klarna), contentDescription = null, tint = Color.Unspecified)
  })
}

// Shows the Klarna button not loading, with a no-op click handler
@androidx.compose.runtime.Composable
private fun renderPayWithKlarnaButton() {
   // The trailing empty lambda is the click handler, so a tap does nothing.
   PayWithKlarnaButton(androidx.compose.ui.Modifier, false) {}
}
