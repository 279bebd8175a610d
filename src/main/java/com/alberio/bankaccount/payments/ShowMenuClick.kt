/*
 * Click handler that opens the menu by setting its shared showingMenu flag to true.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

private class ShowMenuClick(private val showingMenu: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    showingMenu.value = true
  }
}
