/*
 * Cancel handler for the delete confirmation: it hides the dialog and animates the swiped card row
 * back to DEFAULT.
 */
package com.alberio.bankaccount.payments

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.SwipeableState
import androidx.compose.runtime.MutableState

import com.alberio.components.ui.composables.SwipeableCardSwipeValue

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

@OptIn(ExperimentalMaterialApi::class)
internal class DismissConfirmAndResetRowAction(
    private val scope: CoroutineScope,
    private val confirmDialog: MutableState<Boolean>,
    private val rowState: SwipeableState<SwipeableCardSwipeValue>,
) : () -> Unit {
    override fun invoke() {
        // The flag is cleared at once, but animateTo is a suspend call. It therefore runs in the
        // supplied scope and may finish after invoke has returned.
        confirmDialog.value = false
        // Swipes the row back to its resting position.
        scope.launch { rowState.animateTo(SwipeableCardSwipeValue.DEFAULT) }
    }
}
