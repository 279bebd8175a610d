/*
 * Wraps MAButtonBase in the solid inverse style with no progress indicator; while isLoading the
 * button is disabled and clicks are swallowed. The button's content is drawn by
 * renderGooglePayButton.
 */
package com.alberio.paymentDelivery.views

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import com.alberio.components.ui.composables.MAButtonBase
import com.alberio.components.ui.composables.MAButtonStyles

@Composable
fun GooglePayButton(
    modifier: Modifier,
    isLoading: Boolean,
    onClick: () -> Unit
) {
    MAButtonBase(
        modifier = modifier,
        enabled = !isLoading,
        style = MAButtonStyles.solidInverse,
        onClick = if (isLoading) remember { {} } else onClick
    ) {
        renderGooglePayButton()
    }
}
