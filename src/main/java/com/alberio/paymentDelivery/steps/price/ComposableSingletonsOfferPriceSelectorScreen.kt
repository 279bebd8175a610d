/*
 * Keeps the help icon as one shared composable lambda, so callers reuse it instead of building a
 * new one.
 */
package com.alberio.paymentDelivery.steps.price

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R

internal object ComposableSingletonsOfferPriceSelectorScreen {
    /**
     * The content description gives screen readers a label for this icon, which has no visible
     * text.
     */
    val helpIcon: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.ic_help),
            contentDescription = string(R.string.action_more_info)
        )
    }
}
