/*
 * Keeps the add-credit-card screen's composable lambdas as singleton values, so each composition
 * reuses the same instance. The top bar and info icon are reached through getters, and the preview
 * lambdas stay private.
 */
package com.alberio.bankaccount.payments.add

import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string

@Suppress("unused")
internal object ComposableSingletonsAddCreditCardScreenKt {
    /**
     * Resolves the title from resources each time it composes, so it follows the current
     * configuration.
     */
    private val topBar: @Composable () -> Unit = {
        MABackTopBar(title = string(R.string.add_credit_card_title))
    }

    private val infoIcon: @Composable () -> Unit = {
        Icon(painter = painterResource(R.drawable.ic_info), contentDescription = "Información")
    }

    // Preview of the screen with an empty form and no-op interactions
    private val addCreditCardScreenPreview: @Composable () -> Unit = {
        AddCreditCardScreen(AddCreditCardUiState(expirationDate = ""), NoOpAddCreditCardMethodInteractions) {}
    }

    /**
     * Shows the CVV info dialog with an empty dismiss callback.
     */
    private val cvvInfoDialogPreview: @Composable () -> Unit = {
        CvvInfoDialog {}
    }

    fun getTopBar() = topBar

    fun getInfoIcon() = infoIcon
}
