/*
 * Callback that sets the shared confirm-dialog flag, so the delete confirmation dialog appears.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

internal class OpenConfirmDialogAction(
    private val confirmDialog: MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        confirmDialog.value = true
    }
}
