/*
 * Draws a Klarna pay button: an MAButton in the solid inverse style whose only content is the
 * Klarna image, with the enabled state and click handler supplied by the caller.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.paymentDelivery.R

@Composable
fun PayWithKlarnaButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    MAButton(
        buttonStyle = MAButtonStyles.solidInverse,
        modifier = modifier,
        enabled = enabled,
        // When the flag is set, clicks are swallowed by a no-op handler
        onClick = if (enabled) remember { {} } else onClick
    ) {
        // The logo drawable fills the button in place of a text label, so the button has no
        // visible text.
        Image(
            painter = painterResource(id = R.drawable.ic_klarna_pay),
            contentDescription = null
        )
    }
}
