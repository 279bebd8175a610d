/*
 * Click handler that opens the confirmation dialog by setting its shared flag to true.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

private class ShowConfirmDialogClick(private val confirmDialog: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    confirmDialog.value = true
  }
}
