/*
 * Holds two composable lambdas in an object so each is created once and the same instance is
 * reused: a back-arrow icon labelled with the close string, and an AllOkSuccessScreen.
 */
package com.alberio.paymentDelivery.steps.allOk

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R

internal object AllOkSuccessScreenSingletons {
    internal val lambda1: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, string(R.string.label_close))
    }

    /**
     * Both callbacks passed here are empty, so the screen renders without acting on them.
     */
    internal val lambda2: @Composable () -> Unit = {
        AllOkSuccessScreen(
            {},
            {}
        )
    }
}
