/*
 * Renders the saved-address screen in Compose, driven by a view model that Koin provides. The
 * setup function collects UI state and navigation events from the view model. It then passes the
 * state, plus the view model as the interactions interface, to a stateless screen. That screen
 * shows a spinner, an empty-state prompt or a lazy list, depending on whether the address list is
 * null, empty or filled. Any error carried in the state is dispatched alongside. Each list row
 * keeps its own swipe state and delete-confirmation flag, and a delete reaches the view model only
 * after the dialog confirms it.
 */
package com.alberio.myadresses

import android.app.Activity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.alberio.address.Address
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.SwipeableCardSwipeValue
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.medium
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_XL
import com.alberio.core.android.extensions.toTextValue
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.errors.ErrorDispatcher
import kotlinx.coroutines.launch
import org.koin.androidx.compose.koinViewModel
import org.koin.compose.getKoin

@Composable
fun MyAddressesScreenSetup(
    onBackPressed: () -> Unit
) {
    // koinViewModel ties the instance to the current ViewModelStoreOwner, so recompositions reuse
    // the same view model instead of creating a new one.
    val viewModel = koinViewModel<MyAddressesViewModel>()
    // The delegate re-reads stateFlow on every emission, which triggers recomposition of
    // everything below that reads state.
    val state by viewModel.stateFlow.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when the setup enters composition and is cancelled
    // when it leaves; each navigation event is a function that is invoked with the context wrapped
    // by asNavigationAwareComponent.
    LaunchedEffect(Unit) {
        viewModel.navigationFlow.collect { navigation ->
            navigation(context.asNavigationAwareComponent())
        }
    }

    // The view model is passed as MyAddressesInteractions, so MyAddressesScreen depends only on
    // that interface and can be driven by any other implementation of it.
    MyAddressesScreen(state, viewModel, onBackPressed)
}

@Composable
fun MyAddressesScreen(
    state: MyAddressesUiState,
    interactions: MyAddressesInteractions,
    onBackPressed: () -> Unit
) {
    MAScaffold(
        topBar = {
            MAAppBar(
                title = R.string.my_addresses_title.toTextValue(),
                onNavigationClick = { onBackPressed() }
            ) {}
        }
    ) { paddingValues ->
        val addresses = state.addresses

        // Null means the addresses have not arrived yet, while an empty list means none exist; the
        // null branch must come first so the smart cast makes isEmpty callable.
        when {
            addresses == null -> Loading()
            addresses.isEmpty() -> MyAddressesEmptyScreen(interactions)
            else -> MyAddresses(addresses, interactions)
        }

        // Evaluated regardless of which branch rendered above; ShowError draws nothing and only
        // dispatches the throwable.
        state.error?.let { ShowError(it) }
    }
}

@Composable
private fun Loading() {
    Box(modifier = Modifier.fillMaxSize()) {
        CircularProgressIndicator(modifier = Modifier.align(Alignment.Center))
    }
}

@Composable
private fun MyAddressesEmptyScreen(
    interactions: MyAddressesInteractions
) {
    // Vertical scrolling keeps the image, texts and add button reachable when the screen is too
    // short to fit them.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp)
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top
    ) {
        Spacer(Modifier.weight(1f))
        Column(
            modifier = Modifier.fillMaxWidth(),
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            MAImage(
                model = R.drawable.img_compra_recarga
            )
            Spacer(Modifier.height(46.dp))
            Text(
                text = string(R.string.my_addresses_empty_title),
                textAlign = TextAlign.Center,
                style = textStyle_XL.medium()
            )
            Spacer(Modifier.height(8.dp))
            Text(
                text = string(R.string.my_addresses_empty_message),
                textAlign = TextAlign.Center,
                style = textStyle_M
            )
        }
        Spacer(Modifier.weight(1f))
        // This is the only entry point for adding an address on this screen; it appears only while
        // the list is empty.
        MAButton(
            modifier = Modifier.fillMaxWidth(),
            value = R.string.my_addresses_empty_add_button.toTextValue(),
            icon = R.drawable.ic_plus,
            onClick = interactions::onAddMyAddressesClicked
        )
    }
}

@Composable
private fun MyAddresses(
    addresses: List<Address>,
    interactions: MyAddressesInteractions
) {
    LazyColumn(
        modifier = Modifier.fillMaxSize(),
        contentPadding = PaddingValues(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Keying by id keeps each row's remembered dialog flag and swipe state attached to its own
        // address; for example, after deleting id 3 from ids 1, 3 and 5, the row for id 5 keeps
        // key "mas-5" and its own state.
        items(items = addresses, key = { "mas-${it.id}" }) { address ->
            val confirmDialog = remember { mutableStateOf(false) }
            val swipeableState = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT)
            // animateTo is a suspend function while onCancel is a plain callback, so a
            // composition-bound scope is needed to launch it.
            val scope = rememberCoroutineScope()
            val fullName = address.fullName
            // Fields are joined with commas in a fixed order; street "A", door "3B", cp "1000",
            // city "C" gives "A, 3B, 1000, C".
            val addressText =
                "${address.street}, ${address.door}, ${address.cp}, ${address.city}"

            // Delete here does not remove anything; it only raises the flag that shows the
            // confirmation dialog below.
            AddressRow(
                state = swipeableState,
                name = fullName,
                address = addressText,
                onDeleteClicked = { confirmDialog.value = true },
                onEditClicked = { interactions.onEditAddress(address.id) }
            )

            // On confirm the flag is cleared before onDeleteClicked, so the dialog closes whatever
            // the view model does with the id.
            if (confirmDialog.value) {
                RemoveDialog(
                    onCancel = {
                        confirmDialog.value = false
                        // Swipe the row back to its resting position
                        scope.launch { swipeableState.animateTo(SwipeableCardSwipeValue.DEFAULT) }
                    },
                    onConfirm = {
                        confirmDialog.value = false
                        interactions.onDeleteClicked(address.id)
                    })
            }
        }
    }
}

@Composable
internal fun RemoveDialog(
    onCancel: () -> Unit,
    onConfirm: () -> Unit
) {
    // Back presses and taps outside the dialog also call onCancel, so they swipe the row back just
    // as the cancel button does.
    Dialog(onDismissRequest = onCancel) {
        Surface(
            shape = MaterialTheme.shapes.large,
            color = MaterialTheme.colors.surface
        ) {
            Column(
                modifier = Modifier.padding(16.dp),
                verticalArrangement = Arrangement.spacedBy(8.dp)
            ) {
                Text(
                    text = string(R.string.my_addresses_remove_dialog),
                    modifier = Modifier
                        .padding(8.dp),
                    style = textStyle_M.medium()
                )

                Row(
                    modifier = Modifier.fillMaxWidth(),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    MAButton(
                        modifier = Modifier.weight(1f),
                        value = R.string.dialog_button_cancel.toTextValue(),
                        style = MAButtonStyles.ghostNeutral.medium(),
                        onClick = onCancel
                    )
                    // The test tag lets UI tests locate the destructive confirm button without
                    // relying on its localized text.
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

@Composable
private fun ShowError(throwable: Throwable) {
    // The dispatcher is looked up from Koin on every recomposition of this function rather than
    // being remembered.
    val errorDispatcher = getKoin().get<ErrorDispatcher>()
    // Requires the composition's context to be an Activity; any other context makes this cast
    // throw.
    val activity = LocalContext.current as Activity

    // Keyed on the throwable, so each distinct error object is dispatched once; the same instance
    // in a later state is not dispatched again while this stays in composition.
    LaunchedEffect(throwable) {
        errorDispatcher.dispatchError(throwable, activity)
    }
}
