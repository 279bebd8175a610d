/*
 * Defines the top bar that the payment checkout screen uses.
 */
package com.alberio.paymentDelivery.steps.checkout

import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R

/**
 * A back top bar with the funnel title string. Unlike the problem screen, it passes no
 * onBackButtonClicked.
 */
private val paymentCheckoutToolbar: @Composable () -> Unit = {
    MABackTopBar(
        title = R.string.payment_and_delivery_funnel_toolbar_title.string()
    )
}
