/*
 * Holds composable lambdas in an object so each is created once and reused: the back-arrow icon
 * that ProblemInProductScreen places in its top bar, and a sample of that screen.
 */
package com.alberio.paymentDelivery.steps.allOk

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import com.alberio.components.ui.composables.string
import com.alberio.paymentDelivery.R

internal object ProblemInProductScreenSingletons {
    internal val navigationIcon: @Composable () -> Unit = {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, string(R.string.label_close))
    }

    /**
     * The back callback is empty. The screen still resolves a Navigator from Koin, so this sample
     * needs Koin to provide one.
     */
    internal val sampleScreen: @Composable () -> Unit = {
        ProblemInProductScreen(
            onBackButtonClicked = {}
        )
    }
}
