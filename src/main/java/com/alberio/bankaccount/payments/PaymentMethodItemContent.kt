/*
 * Draws one payment card row in a lazy list, plus its remove-confirmation and menu dialogs. Two
 * remembered booleans decide which dialogs are composed. The row, both dialogs and their actions
 * all receive action objects built around these same state holders. When an action changes a flag,
 * recomposition adds or drops the matching dialog.
 */
package com.alberio.bankaccount.payments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import com.alberio.components.ui.composables.SwipeableCardSwipeValue
import com.alberio.paymentMethods.PaymentCard

class PaymentMethodItemContent(private val items: List<Any?>, private val interactions: PaymentMethodsInteractions) {

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(scope: LazyItemScope, index: Int) {
        // The cast assumes the index points at a PaymentCard. Any other item type throws
        // ClassCastException.
        val card = items[index] as PaymentCard

        val confirmDialog = remember { mutableStateOf(false) }
        val showingMenu = remember { mutableStateOf(false) }

        val scope = rememberCoroutineScope()
        // The same swipe state, starting at DEFAULT, goes to both the row and the cancel action.
        val swipeableState = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT)

        PaymentCardListItem(swipeableState, card, remember { ConfirmDialogOpener(confirmDialog) }, remember { MenuOpener(showingMenu) })
        if (confirmDialog.value) {
            // The remove and default actions are keyed on interactions and card. A different card
            // at this index therefore gets fresh actions rather than ones holding the old card.
            RemoveDialog(
                onCancel = remember(scope, swipeableState) { SwipeResetAction(scope, confirmDialog, swipeableState) },
                onConfirm = remember(interactions, card) { RemoveConfirmAction(interactions, card, confirmDialog) }
            )
        }
        if (showingMenu.value) {
            PaymentMethodMenuDialog(
                onDismissRequest = remember { MenuDismissAction(showingMenu) },
                removePressed = remember { ShowConfirmDialogAction(confirmDialog) },
                defaultPressed = remember(interactions, card) { SetDefaultMenuAction(interactions, card, showingMenu) }
            )
        }
    }
}
