/*
 * Shows the list of blocked users and connects it to UnblockUserViewModel. UnblockScreenSetup gets
 * the view model from Koin and collects its UI state in a lifecycle-aware way. It also listens for
 * one-off events, which either finish the activity or show a success or error snackbar. The
 * stateless UnblockScreen draws everything from UnblockUiState: a back bar, a loading indicator,
 * an empty message or the user list, and a bottom sheet with the unblock action. Every user action
 * goes back to the view model through UnblockUserInteractions, which the view model implements.
 */
package com.alberio.messagingstream.presentation.unblock.ui

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.Scaffold
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAListLoadingContent
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.material3.MASnackbarHost
import com.alberio.components.ui.composables.snackbar.material3.MASnackbarVisuals
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.MATheme
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.messagingstream.R
import com.alberio.messagingstream.presentation.unblock.UnblockEventChannel
import com.alberio.messagingstream.presentation.unblock.UnblockUiState
import com.alberio.messagingstream.presentation.unblock.UnblockUserInteractions
import com.alberio.messagingstream.presentation.unblock.UnblockUserViewModel
import org.koin.compose.viewmodel.koinViewModel

/**
 * Stateless: all output comes from state. Each callback is remembered with interactions as the
 * key, so children get the same function reference on every recomposition while the instance stays
 * the same.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun UnblockScreen(
    modifier: Modifier,
    state: UnblockUiState,
    interactions: UnblockUserInteractions,
) {
    Column(
        modifier = modifier.background(MaterialTheme.MAColors.surface),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        MABackTopBar(
            title = stringResource(R.string.messaging_stream_block_profile_app_bar),
            onBack = remember(interactions) { interactions::onBackClick },
        )

        // Loading does not replace the content below it. While loading with no users, only the
        // loading indicator shows.
        if (state.isLoading) {
            MAListLoadingContent()
        }

        // An empty list shows the empty message only once loading has finished.
        if (!state.isLoading && state.users.isEmpty()) {
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Spacer(modifier = Modifier.height(32.dp))
                Text(
                    modifier = Modifier.fillMaxWidth(),
                    text = stringResource(R.string.messaging_stream_unblock_empty_screen),
                    textAlign = TextAlign.Center,
                    style = TextStyle_M,
                )
            }
        } else {
            LazyColumn(modifier = Modifier) {
                // Every row gets the same remembered onMenuClick reference.
                items(state.users) { user ->
                    BlockedUserItem(
                        user = user,
                        onUnblock = remember(interactions) { interactions::onMenuClick },
                    )
                }
            }
        }
        // Only state.showBottomSheet controls whether the sheet is shown. A dismiss gesture just
        // calls dismissBottomSheet, so closing the sheet depends on the view model clearing that
        // flag.
        if (state.showBottomSheet) {
            ModalBottomSheet(
                onDismissRequest = remember(interactions) { interactions::dismissBottomSheet },
                sheetState = rememberModalBottomSheetState(),
                containerColor = MaterialTheme.MAColors.background,
            ) {
                Column(
                    modifier = Modifier.padding(start = 8.dp, bottom = 8.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    MAButton(
                        modifier = Modifier.fillMaxWidth(),
                        text = stringResource(R.string.messaging_stream_unblock_profile_action),
                        style = MAButtonStyles.flatNeutral,
                        onClick = remember(interactions) { interactions::onUnblockClick },
                    )
                }
            }
        }
    }
}

/**
 * Public entry point. It owns the view model, the snackbar host and the event handling, and passes
 * only state and callbacks down to UnblockScreen.
 */
@Composable
fun UnblockScreenSetup(
    modifier: Modifier = Modifier,
) {
    val unblockViewModel: UnblockUserViewModel = koinViewModel()

    // Remembered so the snackbar host and its queue survive recomposition.
    val snackbarHostState = remember { SnackbarHostState() }
    val activity = LocalActivity.current
    // Both messages are resolved here because stringResource is composable and cannot be called
    // inside the LaunchedEffect coroutine.
    val successMessage = stringResource(R.string.messaging_stream_unblock_profile_success_title)
    val errorMessage = stringResource(R.string.messaging_stream_unblock_profile_error)
    val state by unblockViewModel.uiStateFlow.collectAsStateWithLifecycle()

    // Keyed on the view model, so collection restarts only when the instance changes. showSnackbar
    // suspends until the snackbar goes away, so the next event waits until then.
    LaunchedEffect(unblockViewModel) {
        unblockViewModel.events.collect { event ->
            when (event) {
                is UnblockEventChannel.NavigateBack -> {
                    // LocalActivity can be null when the screen has no host activity. In that case
                    // NavigateBack does nothing.
                    activity?.finish()
                }
                is UnblockEventChannel.ShowUnblockStatusToast -> {
                    // isPositive picks both the text and the snackbar intent. For example, true
                    // gives the success title with Success styling.
                    val message = if (event.isPositive) successMessage else errorMessage
                    val intent = if (event.isPositive) MASnackbarIntent.Success else MASnackbarIntent.Error
                    snackbarHostState.showSnackbar(
                        MASnackbarVisuals(
                            intent = intent,
                            message = message,
                            withDismissAction = true,
                        ),
                    )
                }
            }
        }
    }

    MATheme {
        // The Scaffold's content padding is added on top of the caller's modifier, and the view
        // model itself is passed as the interactions handler.
        Scaffold(
            snackbarHost = {
                MASnackbarHost(snackbarHostState)
            },
        ) { paddingValues ->
            UnblockScreen(
                modifier = modifier.padding(paddingValues),
                state = state,
                interactions = unblockViewModel,
            )
        }
    }
}
