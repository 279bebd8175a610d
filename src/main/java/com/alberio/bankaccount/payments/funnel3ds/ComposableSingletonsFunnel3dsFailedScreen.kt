/*
 * Keeps a singleton lambda that renders the failed 3DS screen, which takes no arguments, for
 * preview.
 */
package com.alberio.bankaccount.payments.funnel3ds

import androidx.compose.runtime.Composable

@Suppress("unused")
internal object ComposableSingletonsFunnel3dsFailedScreenKt {
    private val funnel3dsFailedScreenPreview: @Composable () -> Unit = {
        Funnel3dsFailedScreen()
    }
}
