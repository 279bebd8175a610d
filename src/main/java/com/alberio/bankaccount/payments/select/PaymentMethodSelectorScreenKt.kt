/*
 * Builds the Compose screen where the user picks one of their saved payment cards or chooses to
 * add a new card, then confirms the choice. The setup composable gets a view model from Koin,
 * collects its state and navigation events, reports a confirmed card to the caller, and passes
 * plain values to the stateless screen. The screen shows a spinner until the card list is
 * non-null. After that it shows one row per card, an add-new-card row and a confirm button, and
 * any error appears through the scaffold's snackbar host. The selected option lives in the view
 * model and changes through the interactions callbacks, while the "default card" checkbox choice
 * is kept locally in Content and sent only when the user confirms.
 */
package com.alberio.bankaccount.payments.select

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.unit.dp
import androidx.navigation.NavHostController
import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MACheckBox
import com.alberio.components.ui.composables.MAError
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.MARadioButton
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.thenIf
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_S
import com.alberio.components.ui.theme.medium
import com.alberio.paymentMethods.PaymentCard
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

@Composable
fun PaymentMethodSelectorScreenSetup(
    navController: NavHostController,
    currentSelectedPaymentMethodId: String?,
    onConfirmed: (String) -> Unit
) {
    // The incoming selected id, which may be null, is handed to the view model as a Koin parameter
    // so it can start with that selection.
    val viewModel = koinViewModel<PaymentMethodSelectorViewModel> {
        parametersOf(currentSelectedPaymentMethodId)
    }
    val state by viewModel.stateFlow.collectAsState()

    // The effect is keyed on the flow object, so collection starts once and restarts only if a
    // different flow instance is returned. Each emitted value is passed straight to navigate.
    LaunchedEffect(viewModel.navigationFlow) {
        viewModel.navigationFlow.collect {
            navController.navigate(it)
        }
    }

    // This runs on first composition and again whenever confirmedCard changes by equality. While
    // it is null nothing is reported, so the caller hears about a confirmation only once the state
    // carries a card.
    LaunchedEffect(state.confirmedCard) {
        state.confirmedCard?.let { onConfirmed(it.paymentMethodId) }
    }

    PaymentMethodSelectorScreen(
        paymentCards = state.paymentCards,
        currentSelected = state.selectedPaymentMethod,
        error = state.error,
        interactions = viewModel,
        onBackPressed = { navController.popBackStack() }
    )
}

@Composable
fun PaymentMethodSelectorScreen(
    paymentCards: List<PaymentCard>?,
    currentSelected: SelectedPaymentMethod?,
    error: Exception?,
    interactions: PaymentMethodSelectorUiInteractions,
    onBackPressed: () -> Unit
) {
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        state = scaffoldState,
        topBar = {
            MAAppBar(
                title = string(R.string.payment_method_selector_title),
                onNavigationClick = onBackPressed
            )
        }
    ) { _ ->
        if (paymentCards != null) {
            // A non-null but empty list still shows Content, which then holds only the divider,
            // the new-card row and the confirm button.
            Content(paymentCards, currentSelected, interactions)
        } else {
            Loading()
        }
    }
    // The error is drawn outside the scaffold content, but it uses the scaffold's snackbar host,
    // and dismissing it calls back into the interactions.
    if (error != null) {
        MAError(error, scaffoldState.snackbarHostState, interactions::onErrorMessageDismissed)
    }
}

@Composable
private fun Content(
    paymentCards: List<PaymentCard>,
    currentSelected: SelectedPaymentMethod?,
    interactions: PaymentMethodSelectorUiInteractions
) {
    // This is remembered without keys, so the starting default is taken from the first list
    // composed here, as the first card with isDefault. Later changes to paymentCards do not reset
    // it, and only the checkbox callbacks change it afterwards.
    val currentDefault = remember { mutableStateOf(paymentCards.find { it.isDefault }) }
    Column(verticalArrangement = Arrangement.Top) {
        LazyColumn(modifier = Modifier.weight(1f), contentPadding = PaddingValues(vertical = 16.dp)) {
            // Keys built from the card id let each row keep its own state, such as the checkbox
            // animation, when the list is reordered.
            items(paymentCards, key = { "pms-${it.id}" }) {
                // A row counts as selected only when the selection is a Card with a matching id. A
                // NewCard selection or a null selection leaves every card row unselected.
                PaymentCardRow(
                    paymentCard = it,
                    selected = (currentSelected as? SelectedPaymentMethod.Card)?.paymentMethodId == it.id,
                    isDefault = currentDefault.value?.id == it.id,
                    onOptionClick = { interactions.onPaymentMethodSelected(SelectedPaymentMethod.Card(it.id)) },
                    onDefaultCheckedChange = { isChecked -> currentDefault.value = if (isChecked) it else null }
                )
            }
            // The divider and the new-card row are always added after the cards, even when there
            // are no cards.
            item { Divider() }
            item {
                AddNewCardRow(
                    selected = currentSelected is SelectedPaymentMethod.NewCard,
                    onOptionClick = { interactions.onPaymentMethodSelected(SelectedPaymentMethod.NewCard) }
                )
            }
        }
        // isDefault is sent as a three-way value. With NewCard or no selection, confirmedId is
        // null and so isDefault is null. With card "a" selected and the local default also "a", it
        // is true. If the default is "b" or none, it is false.
        MAButton(
            modifier = Modifier
                .fillMaxWidth()
                .padding(16.dp),
            text = string(R.string.payment_method_selector_confirm),
            onClick = {
                val confirmedId = (currentSelected as? SelectedPaymentMethod.Card)?.paymentMethodId
                interactions.onOptionConfirmed(
                    selectedPaymentMethod = currentSelected,
                    isDefault = confirmedId?.let { it == currentDefault.value?.id }
                )
            }
        )
    }
}

@Composable
private fun PaymentCardRow(
    paymentCard: PaymentCard,
    selected: Boolean,
    isDefault: Boolean,
    onOptionClick: () -> Unit,
    onDefaultCheckedChange: (Boolean) -> Unit
) {
    // Expired cards are not clickable. The radio button and the checkbox below are also disabled
    // for them, and the image is dimmed, so an expired card cannot be picked from this row.
    Column(
        modifier = Modifier
            .thenIf({ !paymentCard.isExpired }) { clickable(onClick = onOptionClick) }
            .padding(vertical = 12.dp),
        verticalArrangement = Arrangement.Top
    ) {
        Row(
            modifier = Modifier.padding(horizontal = 16.dp),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            val imageModifier = Modifier.thenIf({ paymentCard.isExpired }) { alpha(0.5f) }
            // The when over CardType covers all four listed types, each mapped to its own
            // drawable, with Others also reused by the new-card row.
            MAImage(
                imageModifier,
                when (paymentCard.type) {
                    PaymentCard.CardType.Visa -> R.drawable.ic_payment_method_selector_visa
                    PaymentCard.CardType.Mastercard -> R.drawable.ic_payment_method_selector_mastercard
                    PaymentCard.CardType.Amex -> R.drawable.ic_payment_method_selector_amex
                    PaymentCard.CardType.Others -> R.drawable.ic_payment_method_selector_others
                }
            )
            Column(modifier = Modifier.weight(1f), verticalArrangement = Arrangement.Top) {
                // Three masked groups are always printed, followed by whatever paymentCard.number
                // holds.
                Text(
                    text = "\u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 \u2022\u2022\u2022\u2022 ${paymentCard.number}",
                    color = if (paymentCard.isExpired) MaterialTheme.MAColors.onSurfaceLowEmphasis else MaterialTheme.MAColors.onSurface,
                    style = medium(TextStyle_M)
                )
                // Expired cards show their date in the error colour and with the expired wording.
                // Other cards show it in low-emphasis colour.
                when {
                    paymentCard.isExpired -> {
                        Text(
                            text = string(R.string.payment_method_selector_expired, paymentCard.expirationDate),
                            color = MaterialTheme.MAColors.error,
                            style = TextStyle_S
                        )
                    }
                    else -> {
                        Text(
                            text = string(
                                id = R.string.payment_method_selector_expiration_date,
                                paymentCard.expirationDate
                            ),
                            color = MaterialTheme.MAColors.onSurfaceLowEmphasis,
                            style = TextStyle_S
                        )
                    }
                }
            }
            MARadioButton(selected = selected, onClick = onOptionClick, enabled = !paymentCard.isExpired)
        }
        // The default checkbox slides in only under the selected card, so at most one checkbox is
        // visible when a single card is selected.
        AnimatedVisibility(visible = selected) {
            Row(
                modifier = Modifier.padding(start = 3.dp, end = 16.dp),
                verticalAlignment = Alignment.CenterVertically
            ) {
                // The checked state comes from the local currentDefault, not from
                // paymentCard.isDefault. Checking makes this card the default and replaces any
                // earlier one, while unchecking leaves no default at all.
                MACheckBox(
                    checked = isDefault,
                    onCheckedChange = onDefaultCheckedChange,
                    enabled = !paymentCard.isExpired,
                    text = {
                        Text(
                            text = string(R.string.payment_method_item_default_card),
                            style = medium(TextStyle_S)
                        )
                    }
                )
            }
        }
    }
}

@Composable
private fun AddNewCardRow(selected: Boolean, onOptionClick: () -> Unit) {
    // Unlike card rows, this row is always clickable and its radio button is never disabled.
    Row(
        modifier = Modifier
            .clickable(onClick = onOptionClick)
            .padding(horizontal = 16.dp, vertical = 12.dp),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(16.dp)
    ) {
        MAImage(Modifier, R.drawable.ic_payment_method_selector_others)
        Text(
            text = string(R.string.payment_method_selector_new_card),
            modifier = Modifier.weight(1f),
            style = medium(TextStyle_M)
        )
        MARadioButton(selected = selected, onClick = onOptionClick)
    }
}

@Composable
private fun Loading() {
    // The box fills the available space so the spinner sits centred in the area below the app bar.
    Box(Modifier.fillMaxWidth().fillMaxHeight()) {
        CircularProgressIndicator(
            color = MaterialTheme.MAColors.primary,
            modifier = Modifier.align(Alignment.Center)
        )
    }
}
