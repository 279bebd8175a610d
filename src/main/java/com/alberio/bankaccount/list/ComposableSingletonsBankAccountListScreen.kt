/*
 * Compose previews that render the bank account list screen with two fixed sample accounts, the
 * back top bar with its string-resource title, and the remove dialog. Every callback is a no-op,
 * so taps in the preview change nothing.
 */
package com.alberio.bankaccount.list

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview

import com.alberio.bankaccount.R
import com.alberio.bankaccount.model.BankAccount
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.string

import kotlin.collections.listOf

@Preview
@Composable
fun previewBankAccountList() {
    BankAccountListScreen(
        uiState = BankAccountListUiState(
            bankAccounts = listOf(
                BankAccount(
                    id = "1",
                    name = "Grogu",
                    iban = "ES00 •••• •••• •••• •••• 0000"
                ),
                BankAccount(
                    id = "2",
                    name = "Grogu",
                    iban = "ES00 •••• •••• •••• •••• 0000"
                ),
            )
        ),
        interactions = object : BankAccountListInteractions {
            // Each interaction returns Unit, so add, edit, delete and error-dismiss events are
            // ignored in preview.
            override fun onAddClicked() = Unit
            override fun onEditClicked(id: String) = Unit
            override fun onDeleteClicked(bankAccount: BankAccount) = Unit
            override fun onErrorMessageGone() = Unit
        }
    )
}

@Preview
@Composable
fun topBarPreview() {
    MABackTopBar(title = string(R.string.bank_account_title))
}

@Preview
@Composable
fun removeDialogPreview() {
    // Empty lambdas let the dialog draw without any screen state behind it.
    RemoveDialog(onCancelClicked = {}, onAcceptClicked = {})
}
