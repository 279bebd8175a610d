/*
 * Renders the screen where the user picks a reason for deleting an ad, driven entirely by
 * DeleteAdViewModel's state. DeleteAdReasonScreenSetup collects that state and passes it to the
 * private screen, with the view model itself acting as the interactions handler. The list appears
 * only once productName is set. It shows a header, one row per reason and a continue button. Row
 * highlighting comes only from state.selectedReason, so a tap marks a row only after
 * onSelectReason leads to a new state holding that reason.
 */
package com.alberio.myAds.delete.ui.compose

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import com.alberio.ads.R
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.modifiers.ListAndButtonArrangement
import com.alberio.myAds.delete.ui.DeleteAdReasonInteractions
import com.alberio.myAds.delete.ui.DeleteAdViewModel
import com.alberio.myAds.delete.ui.DeleteAdViewModel.State
import com.alberio.myAds.delete.ui.EmptyDeleteAdReasonInteractions

/**
 * The default no-op interactions let the screen be called with state alone. Taps then do nothing.
 */
@Composable
private fun DeleteAdReasonScreen(state: State, interactions: DeleteAdReasonInteractions = EmptyDeleteAdReasonInteractions) {
    MAScaffold(
        content = {
            AnimatedVisibility(
                visible = state.productName == null,
                modifier = Modifier.fillMaxSize()
            ) {
            }
            AnimatedVisibility(
                visible = state.productName != null,
                modifier = Modifier.fillMaxSize()
            ) {
                // ListAndButtonArrangement lays out the reasons and the final button inside the
                // full height left by fillMaxHeight.
                LazyColumn(
                    verticalArrangement = ListAndButtonArrangement,
                    horizontalAlignment = Alignment.CenterHorizontally,
                    modifier = Modifier
                        .fillMaxHeight()
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    content = {
                        state.productName?.let { productName ->
                            item {
                                // The header sits inside the productName let block, so it, the
                                // reasons and the button are all skipped while productName is
                                // null.
                                DeleteAdHeader(
                                    productName = productName,
                                    modifier = Modifier.padding(bottom = 24.dp)
                                )
                            }

                            // Keys are list positions rather than reason values, so a row keeps
                            // its key as long as the list length and order stay the same.
                            items(
                                count = state.reasons.count(),
                                key = { index -> index }
                            ) { index ->
                                val reason = state.reasons[index]
                                // Selection uses equality, so with selectedReason equal to
                                // reasons[1] only the second row shows as selected. The label is
                                // the string resource held in the reason's value.
                                ReasonItem(
                                    modifier = Modifier.padding(bottom = 16.dp),
                                    text = string(state.reasons[index].value),
                                    selected = reason == state.selectedReason,
                                    onClick = { interactions.onSelectReason(reason) }
                                )
                            }

                            item {
                                // The button stays disabled until some reason is selected.
                                // Pressing it only calls onContinue, and the chosen reason is not
                                // passed with the call.
                                MAButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    text = string(R.string.delete_ad_button_label),
                                    enabled = state.selectedReason != null,
                                    style = MAButtonStyles.solidPrimary.copy(
                                        shape = MaterialTheme.shapes.small
                                    ),
                                    onClick = { interactions.onContinue() }
                                )
                            }
                        }
                    }
                )
            }
        },
        topBar = {}
    )
}

@Composable
fun DeleteAdReasonScreenSetup(viewModel: DeleteAdViewModel) {
    // collectAsState recomposes the screen each time the view model emits a new State.
    val state by viewModel.state.collectAsState()
    // The view model is passed as the interactions, so its own handlers receive every row tap and
    // the continue press.
    DeleteAdReasonScreen(state, viewModel)
}
