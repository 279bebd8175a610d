/*
 * Renders one payment card row of a lazy list by index, along with its delete confirmation and its
 * options menu. Each row remembers its own two Boolean flags, a coroutine scope and a swipe state.
 * The small action objects share those MutableState instances, so invoking one flips a flag, and
 * the recomposition that follows shows or hides RemoveDialog or PaymentMethodMenuDialog. Calls
 * that concern a specific card are passed on to interactions.
 */
package com.alberio.bankaccount.payments

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope

import com.alberio.components.ui.composables.SwipeableCardSwipeValue
import com.alberio.paymentMethods.PaymentCard

class PaymentCardItemContent(
    private val items: List<PaymentCard>,
    private val interactions: PaymentMethodsInteractions,
) {
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    operator fun invoke(
        scope: LazyItemScope,
        index: Int,
    ) {
        // The items given here must match the list the lazy list was sized from, because an index
        // outside items throws.
        val card = items[index]
        // These flags are held in remember, so they survive recomposition of this item but start
        // again at false if the item leaves composition.
        val confirmDialog: MutableState<Boolean> = remember { mutableStateOf(false) }
        val showingMenu: MutableState<Boolean> = remember { mutableStateOf(false) }
        val scope = rememberCoroutineScope()
        val rowState = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT)

        // An unkeyed remember is enough here because the only thing captured is a state object
        // that is itself remembered and never replaced.
        val onDeleteRequested: () -> Unit = remember {
            OpenConfirmDialogAction(confirmDialog)
        }
        val onMenuOpened: () -> Unit = remember {
            OpenMenuAction(showingMenu)
        }
        PaymentCardListItem(
            swipeableState = rowState,
            card = card,
            onDeleteRequested = onDeleteRequested,
            onMenuClick = onMenuOpened,
        )
        // The dialog is composed only while the flag is true. When either action sets it to false,
        // the dialog is removed on the next recomposition.
        if (confirmDialog.value) {
            val onCancel = remember(scope, rowState) {
                DismissConfirmAndResetRowAction(scope, confirmDialog, rowState)
            }
            // Keyed on card, so if a different card reaches this index, a fresh action is built
            // rather than one that still holds the old card.
            val onConfirm = remember(interactions, card) {
                ConfirmDeleteAction(interactions, card, confirmDialog)
            }
            RemoveDialog(
                onCancel = onCancel,
                onConfirm = onConfirm,
            )
        }

        if (showingMenu.value) {
            // Default cards get no delete entry: for example, isDefault true gives showDeleteItem
            // false.
            val isNotDefault = !card.isDefault
            val onDismissMenu = remember {
                CloseMenuAction(showingMenu)
            }
            val onDeleteMenu = remember {
                OpenConfirmDialogFromMenuAction(confirmDialog)
            }
            val onSetDefault = remember(interactions, card) {
                SetDefaultCardAction(interactions, card, showingMenu)
            }

            PaymentMethodMenuDialog(
                showDeleteItem = isNotDefault,
                onDismissRequest = onDismissMenu,
                onDeleteClicked = onDeleteMenu,
                onSetAsDefaultClicked = onSetDefault,
            )
        }
    }
}
