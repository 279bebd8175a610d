/*
 * Shows one bank account as a swipeable card, with delete actions in the background layer and a
 * bank icon, the name and a masked IBAN in the foreground. Deletion can start from the delete
 * action or from the swipe state settling on DISMISSED. One card callback animates the shared
 * swipe state to REVEALED.
 */
package com.alberio.bankaccount.list

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.DeleteSwipeActions
import com.alberio.components.ui.composables.PersonalInformationCard
import com.alberio.components.ui.composables.SwipeableCard
import com.alberio.components.ui.composables.SwipeableCardSwipeValue

import kotlinx.coroutines.launch

@Composable
fun BankAccountRow(
    state: SwipeableState<SwipeableCardSwipeValue> = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT),
    name: String,
    iban: String,
    onDeleteClicked: () -> Unit,
    onEditClicked: () -> Unit
) {
    val scope = rememberCoroutineScope()
    // The effect is keyed on the settled swipe value, so it reruns only when that value changes
    // and calls onDeleteClicked once each time the card reaches DISMISSED, not on every
    // recomposition.
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == SwipeableCardSwipeValue.DISMISSED) {
            onDeleteClicked()
        }
    }

    SwipeableCard(
        state,
        {
            DeleteSwipeActions(
                Modifier.fillMaxSize(),
                onDeleteClicked
            )
        },
        {
            PersonalInformationCard(
                Modifier.fillMaxWidth(),
                R.drawable.ic_bank,
                name,
                maskIban(iban),
                {
                    scope.launch {
                        state.animateTo(SwipeableCardSwipeValue.REVEALED)
                    }
                },
                onEditClicked
            )
        }
    )
}

/**
 * Keeps the first and last four characters, so "ES9121000418450200051332" becomes "ES91 •••• ••••
 * •••• •••• 1332"; a string shorter than four characters appears whole at both ends.
 */
private fun maskIban(iban: String) = "${iban.take(4)} ••••"+
    " •••• •••• •••• ${iban.takeLast(4)}"
