/*
 * Registers the bank account, card and payment method screens with Koin. The `viewModel` entries
 * supply view models, and the `factory` entries supply use cases and the navigator, so each
 * request builds a new instance. Constructor arguments are resolved by type through `get()`. A
 * dependency that no loaded module defines makes creation fail when that object is first
 * requested.
 */
package com.alberio.bankaccount.di

import com.alberio.bankaccount.form.BankAccountFormViewModel
import com.alberio.bankaccount.list.BankAccountListViewModel
import com.alberio.bankaccount.list.DeleteBankAccountUseCase
import com.alberio.bankaccount.navigation.CollectionsAndPaymentMethodsNavigatorImpl
import com.alberio.bankaccount.payments.DeleteCardUseCase
import com.alberio.bankaccount.payments.PaymentMethodsViewModel
import com.alberio.bankaccount.payments.SetDefaultPaymentMethodUseCase
import com.alberio.bankaccount.payments.add.AddCreditCardUseCase
import com.alberio.bankaccount.payments.add.AddCreditCardViewModel
import com.alberio.bankaccount.payments.add.NotifyCardValidatedAfter3dsUseCase
import com.alberio.bankaccount.payments.select.PaymentMethodSelectorViewModel
import com.alberio.navigation.bankAccount.CollectionsAndPaymentMethodsNavigator
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object BankAccountModule {

    /**
     * Each call builds a new `Module` object, which the application must load into Koin before
     * these view models are requested.
     */
    fun get(): Module = module {
        // The bank account id is passed as the first definition parameter
        viewModel { (bankAccountId: String?) ->
            BankAccountFormViewModel(
                editBankAccountId = bankAccountId,
                getBankAccountsUseCase = get(),
                createBankAccountUseCase = get(),
                editBankAccountUseCase = get()
            )
        }

        // The list view model takes no parameters, so one can be requested without passing
        // definition parameters.
        viewModel {
            BankAccountListViewModel(
                getBankAccountsUseCase = get(),
                deleteBankAccountUseCase = get(),
                getBankAccountListUpdates = get()
            )
        }

        viewModel {
            PaymentMethodsViewModel(
                getPaymentMethodsUseCase = get(),
                getPaymentMethodUpdatesUseCase = get(),
                deleteCardUseCase = get(),
                setDefaultPaymentMethodUseCase = get(),
                trackingDispatcher = get()
            )
        }

        // Card adding combines the add call with a separate notification after 3DS validation,
        // both taken from the factories below.
        viewModel {
            AddCreditCardViewModel(
                isValidationRequired = get(),
                addCreditCardUseCase = get(),
                notifyCardValidatedAfter3DsUseCase = get(),
                trackingDispatcher = get()
            )
        }

        // `getOrNull()` yields null when nothing of the id's type can be resolved, so the selector
        // opens with no preselected method instead of failing.
        viewModel {
            PaymentMethodSelectorViewModel(
                selectedPaymentMethodId = getOrNull(),
                getPaymentMethodsUseCase = get(),
                setDefaultPaymentMethodUseCase = get(),
                trackingDispatcher = get()
            )
        }

        // `bind` makes this implementation resolvable by the navigator interface as well as by its
        // own class.
        factory {
            CollectionsAndPaymentMethodsNavigatorImpl()
        } bind CollectionsAndPaymentMethodsNavigator::class

        // Each use case here is a factory, so no instance is shared between view models.
        factory {
            DeleteBankAccountUseCase(sessionRepository = get(), bankAccountRepository = get())
        }

        factory {
            AddCreditCardUseCase(
                sessionRepository = get(),
                paymentMethodsRepository = get()
            )
        }

        factory {
            DeleteCardUseCase(
                sessionRepository = get(),
                paymentMethodsRepository = get()
            )
        }

        factory {
            NotifyCardValidatedAfter3dsUseCase(
                sessionRepository = get(),
                paymentMethodsRepository = get()
            )
        }

        factory {
            SetDefaultPaymentMethodUseCase(
                paymentMethodsRepository = get(),
                sessionRepository = get()
            )
        }
    }
}
