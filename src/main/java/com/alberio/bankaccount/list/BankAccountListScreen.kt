/*
 * Renders the bank account list, with a loading spinner, an empty screen, a swipeable row per
 * account and a delete confirmation dialog. BankAccountListSetup and BankAccountContentSetup are
 * the two entry points, and each gets a BankAccountListViewModel from Koin. Each entry point
 * collects the view model's stateFlow as Compose state and forwards every route emitted on
 * navigationFlow to the NavController. The view model itself is passed down as the
 * BankAccountListInteractions that the rows, dialog and empty screen call back into.
 * BankAccountListSetup adds a scaffold with a back-arrow app bar, while BankAccountContentSetup
 * renders only the content into a snackbar host that its caller supplies.
 */
package com.alberio.bankaccount.list

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.navigation.NavController
import com.alberio.bankAccount.BankAccount
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAError
import com.alberio.components.ui.composables.SwipeableCardSwipeValue
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.core.android.extensions.toTextValue
import org.koin.androidx.compose.koinViewModel
import kotlinx.coroutines.launch

/**
 * Picks what to render from bankAccounts. A null list means loading, an empty list shows the empty
 * screen whose action calls onAddClicked, and any other list is shown as rows.
 */
@Composable
private fun BankAccountContent(
    state: BankAccountListUiState,
    snackbarHostState: SnackbarHostState,
    interactions: BankAccountListInteractions
) {
    val list = state.bankAccounts
    when {
        list == null -> Loading()
        list.isEmpty() -> BankAccountEmptyScreen { interactions.onAddClicked() }
        else -> BankAccountList(list, interactions)
    }
    // The error is drawn in addition to whichever branch above was chosen, so a failure can show
    // over existing rows. onErrorMessageGone is handed to MAError as its dismissal callback.
    state.error?.let {
        MAError(
            throwable = it,
            snackbarHostState = snackbarHostState,
            onErrorMessageDismissed = interactions::onErrorMessageGone
        )
    }
}

/**
 * Does not create its own scaffold, so error snackbars go to the host passed in by the caller.
 */
@Composable
fun BankAccountContentSetup(navController: NavController, snackbarHostState: SnackbarHostState) {
    val model: BankAccountListViewModel = koinViewModel()
    val state by model.stateFlow.collectAsState()
    // The effect is keyed on the flow instance, so recomposition does not restart collection. It
    // restarts only if the view model exposes a different flow.
    LaunchedEffect(model.navigationFlow) {
        model.navigationFlow.collect { route ->
            navController.navigate(route)
        }
    }
    BankAccountContent(state, snackbarHostState, model)
}

@Composable
private fun BankAccountList(
    list: List<BankAccount>,
    interactions: BankAccountListInteractions
) {
    // Items are spaced 8 dp apart and padded by 8 dp from the list edges.
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keying by account id, for example id 7 gives "bal-7", ties each row's remembered dialog
        // flag and swipe state to that account rather than to its position. Without the key,
        // removing one row would shift state onto its neighbour. LazyColumn rejects duplicate
        // keys, so ids must be unique within the list.
        items(
            items = list,
            key = { "bal-" + it.id }
        ) { bankAccount ->
            var confirmDialog by remember { mutableStateOf(false) }
            // Each row starts in the DEFAULT swipe position and keeps its own swipe state.
            val state = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT)
            // animateTo is a suspend function and the dialog callbacks are not coroutines, so a
            // composition-scoped scope is needed to launch it.
            val coroutineScope = rememberCoroutineScope()
            BankAccountRow(
                state = state,
                name = bankAccount.fullName,
                iban = bankAccount.iban,
                onDeleteClicked = { confirmDialog = true },
                onEditClicked = {
                    interactions.onEditClicked(bankAccount.id)
                }
            )
            // Both dialog buttons clear the flag first, so the dialog closes whichever button is
            // pressed.
            if (confirmDialog) {
                RemoveDialog(
                    onCancel = {
                        confirmDialog = false
                        coroutineScope.launch {
                            // On cancel the swiped row slides back to DEFAULT, so it does not stay
                            // open after the user declines the delete.
                            state.animateTo(SwipeableCardSwipeValue.DEFAULT)
                        }
                    },
                    onConfirm = {
                        confirmDialog = false
                        interactions.onDeleteClicked(bankAccount)
                    }
                )
            }
        }
    }
}

/**
 * The app bar's back arrow goes through the activity's back dispatcher, and the scaffold's own
 * snackbar host receives error messages.
 */
@Composable
private fun BankAccountListScreen(state: BankAccountListUiState, interactions: BankAccountListInteractions) {
    // The dispatcher can be null when there is no owner in the composition, and then the back
    // arrow does nothing.
    val dispatcher = LocalOnBackPressedDispatcherOwner.current?.onBackPressedDispatcher
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                title = R.string.bank_account_title.toTextValue(),
                onNavigationClick = { dispatcher?.onBackPressed() },
                navigationIcon = {
                    Icon(imageVector = Icons.Filled.ArrowBack, contentDescription = null)
                }
            )
        },
        content = {
            BankAccountContent(state, scaffoldState.snackbarHostState, interactions)
        }
    )
}

/**
 * Does the same wiring as BankAccountContentSetup, but renders the full screen with its scaffold
 * and app bar.
 */
@Composable
fun BankAccountListSetup(navController: NavController) {
    val model: BankAccountListViewModel = koinViewModel()
    val state by model.stateFlow.collectAsState()
    LaunchedEffect(model.navigationFlow) {
        model.navigationFlow.collect { route ->
            navController.navigate(route)
        }
    }
    BankAccountListScreen(state, model)
}

@Composable
private fun Loading() {
    // The box fills the available space so the spinner can be centred in it.
    Box(
        modifier = Modifier.fillMaxSize()
    ) {
        CircularProgressIndicator(
            modifier = Modifier.align(Alignment.Center)
        )
    }
}

/**
 * A dismissal by tapping outside the dialog or pressing back calls onCancel, the same as the
 * Cancel button.
 */
@Composable
private fun RemoveDialog(onCancel: () -> Unit, onConfirm: () -> Unit) {
    Dialog(
        onDismissRequest = onCancel
    ) {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colors.surface
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = string(R.string.bank_account_list_delete_confirmation_message),
                    modifier = Modifier.padding(8.dp),
                    style = TextStyle_M.medium()
                )
                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // Both buttons carry weight 1f, so they split the row width equally after the
                    // 16 dp gap.
                    MAButton(
                        modifier = Modifier.weight(1f),
                        value = R.string.dialog_button_cancel.toTextValue(),
                        style = MAButtonStyles.ghostNeutral.medium(),
                        onClick = onCancel
                    )
                    // The test tag lets UI tests find and press the delete confirmation button.
                    MAButton(
                        modifier = Modifier
                            .weight(1f)
                            .testTag("dialog_positive_button"),
                        value = R.string.dialog_button_delete.toTextValue(),
                        style = MAButtonStyles.fullError.medium(),
                        onClick = onConfirm
                    )
                }
            }
        }
    }
}
