/*
 * Click handler that dismisses the confirmation dialog and animates the swiped card row back to
 * its DEFAULT position.
 */
package com.alberio.bankaccount.payments

import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState
import com.alberio.components.ui.composables.SwipeableCardSwipeValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

private class SwipeDeleteClick(
  private val coroutineScope: CoroutineScope,
  private val confirmDialog: MutableState<Boolean>,
  private val rowState: SwipeableState<SwipeableCardSwipeValue>
) : () -> Unit {
  override fun invoke() {
    confirmDialog.value = false
    // The dialog flag clears at once. animateTo suspends, so it runs in the supplied scope, and
    // the row slides back after the dialog is gone.
    coroutineScope.launch {
      rowState.animateTo(SwipeableCardSwipeValue.DEFAULT)
    }
  }
}
