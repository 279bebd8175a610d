/*
 * Holds composable lambdas as fields so they can be reused rather than rebuilt.
 */
package com.alberio.bankaccount.form

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable

// Composable lambdas shared by the bank account form screen.
object ComposableSingletonsBankAccountFormScreenKt {
    @JvmField
    val lambda1: @Composable() () -> Unit = @Composable {
        Icon(Icons.AutoMirrored.Filled.ArrowBack, null)
    }

    @JvmField
    val lambda2: @Composable() () -> Unit = @Composable {
        // Renders the form with a default state and handlers that do nothing, so no view model is
        // needed.
        BankAccountFormScreen(
            BankAccountFormUiState(),
            object : BankAccountFormInteractions {
                override fun onCreateAddressClicked(name: String, iban: String) {}
            },
            {},
            {},
        )
    }
}
