/*
 * Callback that sets the shared menu flag, so the per-card options menu dialog is shown.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

internal class OpenMenuAction(
    private val showingMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showingMenu.value = true
    }
}
