/*
 * Sets the shared confirm-dialog flag to true on each call.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

internal class ShowConfirmDialogAction(private val confirmDialog: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        confirmDialog.value = true
    }
}
