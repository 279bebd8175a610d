/*
 * Callback that clears the shared menu flag, hiding the per-card options menu.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

internal class CloseMenuAction(
    private val showingMenu: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        showingMenu.value = false
    }
}
