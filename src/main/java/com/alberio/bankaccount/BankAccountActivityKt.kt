/*
 * Sets up the bank account navigation in Compose. It picks the start route from the launch flags,
 * registers the list and form routes, and calls onClose once no navigation entry stays visible.
 * The form uses an edit id passed as a navigation argument when there is one, and otherwise falls
 * back to the id the activity was launched with.
 */
@file:JvmName("BankAccountActivityKt")

package com.alberio.bankaccount

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.rememberNavController
import com.alberio.bankaccount.form.BankAccountFormSetup
import com.alberio.bankaccount.list.BankAccountListSetup

@Composable
fun BankAccountScreen(showCreateForm: Boolean, editBankId: String?, onClose: () -> Unit) {
  val navController = rememberNavController()

  // The create flag or an edit id opens the form first, and both branches lead to the same route;
  // only when neither is given does the list come first.
  val initialDestination = if (showCreateForm) {
    BankAccountRoute.BankAccountForm
  } else if (editBankId != null) {
    BankAccountRoute.BankAccountForm
  } else {
    BankAccountRoute.BankAccountList
  }

  NavHost(navController = navController, startDestination = initialDestination.descriptionRoute()) {
    BankAccountRoute.BankAccountList
      .asNavHostRoute(this) { BankAccountListSetup(navController) }

    BankAccountRoute.BankAccountForm
      .asNavHostRoute(this) {
        val bankId = BankAccountRoute.BankAccountForm.EditBankId.getFromArguments(it)
        BankAccountFormSetup(navController, bankId ?: editBankId)
      }
  }

  // Collected as state so the effect below runs again each time the visible entries change.
  val backStackEntryList by navController.visibleEntries.collectAsState()
  // Close the screen once nothing is left on the navigation back stack.
  LaunchedEffect(backStackEntryList) {
    if (backStackEntryList.isEmpty()) {
      onClose()
    }
  }
}
