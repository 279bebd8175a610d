/*
 * Builds button content as a horizontal row: the buy label, then the ic_google_pay icon, centred
 * vertically. The label uses the onSurfaceInverse theme colour and the solidInverse button text
 * style.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.paymentDelivery.R

@androidx.compose.runtime.Composable
internal fun renderGooglePayButton() {
   // A bare Modifier adds no size or padding, so the row only wraps its two children.
   val modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier
   // spacedBy(8.dp) puts 8 dp only between the text and the icon, not at the row's edges; tint
   // Color.Unspecified keeps the icon's own colours.
   androidx.compose.foundation.layout.Row(modifier, verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(8.dp), content = {
    androidx.compose.material.Text(string(R.string.google_pay_button_buy), color = androidx.compose.material.MaterialTheme.MAColors.onSurfaceInverse, style = MAButtonStyles.solidInverse.textStyle)
    androidx.compose.material.Icon(androidx.compose.ui.res.painterResource(id = R.drawable.ic_google_pay), contentDescription = null, tint = Color.Unspecified)
  })
}
