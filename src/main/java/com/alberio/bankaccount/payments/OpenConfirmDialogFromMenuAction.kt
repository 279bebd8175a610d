/*
 * Delete entry of the options menu: it sets the confirm-dialog flag and leaves the menu flag as it
 * is.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

internal class OpenConfirmDialogFromMenuAction(
    private val confirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmDialog.value = true
    }
}
