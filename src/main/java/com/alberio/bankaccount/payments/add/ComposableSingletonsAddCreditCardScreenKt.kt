/*
 * Keeps five composable lambdas as single shared instances: three icons (back arrow, info
 * drawable, close) and two full renderings, the add-card screen with an empty-name state and no-op
 * interactions, and the CVV info dialog. Because they live in an object, each lambda is built once
 * and reused on every composition.
 */
package com.alberio.bankaccount.payments.add

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.Close
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.string

internal object ComposableSingletonsAddCreditCardScreenKt {
    val lambda1: @Composable () -> Unit = {
        Icon(
            Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = string(R.string.label_back)
        )
    }
    val lambda2: @Composable () -> Unit = {
        androidx.compose.material.Icon(
            painterResource(id = R.drawable.ic_info),
            contentDescription = "Información"
        )
    }
    val lambda3: @Composable () -> Unit = {
        Icon(
            Icons.Default.Close,
            contentDescription = string(R.string.label_close)
        )
    }
    /**
     * Renders the screen with every interaction ignored, so input in this rendering changes
     * nothing.
     */
    val lambda4: @Composable () -> Unit = {
        AddCreditCardScreen(
            uiState = AddCreditCardUiState(
                name = ""
            ),
            interactions = NoOpAddCreditCardMethodInteractions,
            paymentCardItem = {}
        )
    }
    val lambda5: @Composable () -> Unit = {
        CvvInfoDialog(
            onDismiss = {},
        )
    }
}
