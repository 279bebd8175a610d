/*
 * Shows one saved address as a swipeable card with a delete action hidden behind it. One swipe
 * state, starting at DEFAULT, is driven three ways: by the user's drag, by the card's own delete
 * button animating it to REVEALED, and by an effect that turns DISMISSED into a delete request. So
 * onDeleteClicked can fire from the revealed action or from a full swipe, while edit clicks pass
 * straight through.
 */
package com.alberio.myadresses

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SwipeableState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier

import com.alberio.components.ui.composables.DeleteSwipeActions
import com.alberio.components.ui.composables.PersonalInformationCard
import com.alberio.components.ui.composables.SwipeableCard
import com.alberio.components.ui.composables.SwipeableCardSwipeValue

import kotlinx.coroutines.launch

@Composable
fun AddressRow(
    state: SwipeableState<SwipeableCardSwipeValue> = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT),
    name: String,
    address: String,
    onDeleteClicked: () -> Unit,
    onEditClicked: () -> Unit
) {
    // animateTo suspends, so the non-suspending click handler below needs this composition-bound
    // scope to launch it.
    val scope = rememberCoroutineScope()

    // A row swiped all the way out counts as a delete request
    LaunchedEffect(state.currentValue) {
        if (state.currentValue == SwipeableCardSwipeValue.DISMISSED) {
            onDeleteClicked()
        }
    }

    SwipeableCard(
        state = state,
        actions = {
            DeleteSwipeActions(
                modifier = Modifier.fillMaxSize(),
                onDeleteClicked = onDeleteClicked
            )
        },
        content = {
            PersonalInformationCard(
                modifier = Modifier.fillMaxWidth(),
                icon = R.drawable.ic_adress,
                title = name,
                description = address,
                onDeleteClicked = {
                    scope.launch {
                        // The card's delete button slides it to REVEALED so the delete action
                        // behind it shows; it does not delete by itself.
                        state.animateTo(SwipeableCardSwipeValue.REVEALED)
                    }
                },
                onEditClicked = onEditClicked
            )
        }
    )
}
