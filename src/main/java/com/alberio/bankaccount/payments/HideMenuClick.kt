/*
 * Click handler that hides the menu by setting its shared state flag to false.
 */
package com.alberio.bankaccount.payments

import androidx.compose.runtime.MutableState

private class HideMenuClick(private val showingMenu: MutableState<Boolean>) : () -> Unit {
  override fun invoke() {
    showingMenu.value = false
  }
}
