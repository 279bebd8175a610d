/*
 * Draws a Klarna pay button: an MAButton in the solid inverse style whose only content is the
 * Klarna image; while isLoading it is disabled and clicks are swallowed.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.MAButtonBase
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.paymentDelivery.R

@Composable
fun PayWithKlarnaButton(
    modifier: Modifier,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    MAButtonBase(
        style = MAButtonStyles.solidInverse,
        modifier = modifier,
        enabled = !isLoading,
        // While loading, clicks are swallowed by a no-op handler
        onClick = if (isLoading) remember { {} } else onClick
    ) {
        // The logo drawable fills the button in place of a text label, so the button has no
        // visible text.
        Image(
            painter = painterResource(id = R.drawable.ic_klarna_pay),
            contentDescription = null
        )
    }
}
