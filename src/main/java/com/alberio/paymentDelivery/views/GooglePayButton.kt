/*
 * Wraps MAButton in the solid inverse style with no progress indicator and passes the caller's
 * modifier and enabled flag straight through. The button's content is drawn by
 * renderGooglePayButton.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles

@Composable
fun GooglePayButton(
    modifier: Modifier,
    enabled: Boolean,
    onClick: () -> Unit
) {
    MAButton(
        modifier = modifier,
        showCircularProgressIndicator = false,
        enabled = enabled,
        style = MAButtonStyles.solidInverse,
        onClick = if (enabled) remember { {} } else onClick
    ) {
        renderGooglePayButton()
    }
}
