/*
 * Holds composable lambdas in an object so each is created once and the same instance is reused: a
 * back-arrow icon labelled with the close string, and an AllOkScreen rendered with fixed inputs.
 */
package com.alberio.paymentDelivery.steps.allOk

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R

internal object AllOkScreenSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, string(R.string.label_close))
    }

    /**
     * Builds the screen with AllOkUiState(false), NoOpAllOkInteractions and an empty callback, so
     * its interactions do nothing.
     */
    internal val lambda2: @Composable () -> Unit = {
        AllOkScreen(
            AllOkUiState(false),
            NoOpAllOkInteractions,
            {}
        )
    }
}
