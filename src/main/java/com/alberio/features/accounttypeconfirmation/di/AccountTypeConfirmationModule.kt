/*
 * Registers the account type confirmation feature with Koin: its view model, navigator, tracker
 * and update use case, each built from arguments the container resolves by type.
 */
package com.alberio.features.accounttypeconfirmation.di

import com.alberio.features.accounttypeconfirmation.AccountTypeConfirmationViewModel
import com.alberio.features.accounttypeconfirmation.UpdateAccountTypeUseCase
import com.alberio.features.accounttypeconfirmation.navigation.AccountTypeConfirmationNavigatorImpl
import com.alberio.features.accounttypeconfirmation.tracking.AccountTypeConfirmationTracker
import com.alberio.navigation.accounttypeconfirmation.AccountTypeConfirmationNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.module

object AccountTypeConfirmationModule {

  fun get(): Module = module {
    // Koin fills the five get() calls by constructor parameter type, so every parameter type needs
    // a definition here or in another loaded module.
    viewModel {
      AccountTypeConfirmationViewModel(
        get(),
        get(),
        get(),
        get(),
        get()
      )
    }
    // Binding to the interface type lets callers that ask for AccountTypeConfirmationNavigator
    // receive this implementation, created anew per request.
    factory<AccountTypeConfirmationNavigator> {
      AccountTypeConfirmationNavigatorImpl(get(), get(), get())
    }
    factory { AccountTypeConfirmationTracker(get()) }
    factory { UpdateAccountTypeUseCase(get(), get()) }
  }
}
