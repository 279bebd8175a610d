/*
 * Shows a bank account form built with Jetpack Compose, with its view model supplied by Koin.
 * BankAccountFormSetup gets the view model for the given addressId and collects its state flow. It
 * hands that state to the stateless BankAccountFormScreen, with the view model acting as the
 * interactions. Content keeps the typed name and IBAN in local state and prefills them when the
 * state carries an account being edited. The keyboard Done action and the bottom button both send
 * those values to onCreateAddressClicked. Errors in the state come back as supporting text under
 * each field.
 */
package com.alberio.bankaccount.form

import androidx.activity.compose.LocalOnBackPressedDispatcherOwner
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Divider
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.unit.dp
import org.koin.androidx.compose.koinViewModel
import org.koin.core.parameter.parametersOf

import com.alberio.bankaccount.R
import com.alberio.components.ui.composables.MAAppBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MATextField
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.getMAColors
import com.alberio.core.android.extensions.toTextValue

@Composable
private fun BankAccountFormScreen(
    uiState: BankAccountFormUiState,
    interactions: BankAccountFormInteractions,
    onSuccess: () -> Unit,
    onBackPressed: () -> Unit,
) {
    // Keyed on success, this runs only when the flag changes value, or on first composition. So
    // onSuccess fires once per switch to true, not on every recomposition while it stays true.
    LaunchedEffect(uiState.success) {
        if (uiState.success) {
            onSuccess()
        }
    }

    MAScaffold(
        topBar = {
            MAAppBar(
                title = R.string.bank_account_form_title.toTextValue(),
                onNavigationClick = onBackPressed,
                actions = {},
            )
        },
    ) {
        Content(
            state = uiState,
            interactions = interactions,
        )
    }
}

@Composable
fun BankAccountFormSetup(addressId: String?) {
    // parametersOf passes the possibly null addressId on to the Koin view model definition.
    val viewModel: BankAccountFormViewModel = koinViewModel { parametersOf(addressId) }
    val state by viewModel.stateFlow.collectAsState()

    // The owner can be absent, and then both callbacks below do nothing. Otherwise a successful
    // submit leaves the screen exactly as pressing back does.
    val onBackDispatcher = LocalOnBackPressedDispatcherOwner.current
        ?.onBackPressedDispatcher

    BankAccountFormScreen(
        uiState = state,
        interactions = viewModel,
        onSuccess = { onBackDispatcher?.onBackPressed() },
        onBackPressed = { onBackDispatcher?.onBackPressed() },
    )
}

@Composable
private fun Content(
    state: BankAccountFormUiState,
    interactions: BankAccountFormInteractions,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
    ) {
        // remember keeps the typed text across recompositions but not across activity recreation.
        val nameState = remember { mutableStateOf("") }
        val ibanState = remember { mutableStateOf("") }

        // Each time editingBankAccount changes to a new non-null value, both fields are
        // overwritten, including any text the user typed. A null value leaves them as they are.
        LaunchedEffect(state.editingBankAccount) {
            val editingBankAccount = state.editingBankAccount
            if (editingBankAccount != null) {
                nameState.value = editingBankAccount.fullName
                ibanState.value = editingBankAccount.iban
            }
        }

        // The trailing lambda becomes onDoneClicked. It reads nameState and ibanState when it is
        // invoked, so it always submits the latest text.
        Form(state, nameState, ibanState) {
            interactions.onCreateAddressClicked(nameState.value, ibanState.value)
        }

        // Takes up the leftover vertical space in the column, pushing the divider and button below
        // the form.
        Spacer(Modifier.weight(1f))

        Divider(color = MaterialTheme.getMAColors().outline)
        Column(
            modifier = Modifier.padding(16.dp),
            verticalArrangement = Arrangement.Top,
        ) {
            MAButton(
                modifier = Modifier.fillMaxWidth(),
                value = R.string.bank_account_form_add_button.toTextValue(),
                onClick = {
                    interactions.onCreateAddressClicked(nameState.value, ibanState.value)
                },
            )
        }
    }
}

@Composable
private fun Form(
    state: BankAccountFormUiState,
    nameState: MutableState<String>,
    ibanState: MutableState<String>,
    onDoneClicked: () -> Unit,

) {
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp),
    ) {

        // ImeAction.Next with no KeyboardActions relies on the default behaviour of moving focus
        // onward. It does not submit.
        MATextField(
            valueMutableState = nameState,
            modifier = Modifier.fillMaxWidth(),
            label = R.string.bank_account_form_name_placeholder.string(),
            options = KeyboardOptions(
                imeAction = ImeAction.Next,
            ),
            supportingText = nameErrorText(state.nameError),
        )
        // The Done key calls onDoneClicked, which is the same submission the bottom button makes.
        MATextField(
            valueMutableState = ibanState,
            modifier = Modifier.fillMaxWidth(),
            label = R.string.bank_account_form_iban_placeholder.string(),
            options = KeyboardOptions(
                imeAction = ImeAction.Done,
            ),
            actions = KeyboardActions(
                onDone = { onDoneClicked() },
            ),
            supportingText = ibanErrorText(state.ibanError),
        )
    }
}

@Composable
private fun ibanErrorText(ibanError: BankAccountFormUiState.IbanError?): String? = when (ibanError) {
    BankAccountFormUiState.IbanError.Empty -> R.string.bank_account_form_iban_empty_error.string()
    BankAccountFormUiState.IbanError.Format -> R.string.bank_account_form_iban_format_error.string()
    is BankAccountFormUiState.IbanError.Server -> ibanError.errorMessage
    null -> null
}

@Composable
private fun nameErrorText(nameError: BankAccountFormUiState.NameError?): String? = when (nameError) {
    BankAccountFormUiState.NameError.Empty -> R.string.bank_account_form_name_empty_error.string()
    is BankAccountFormUiState.NameError.Server -> nameError.errorMessage
    null -> null
}
