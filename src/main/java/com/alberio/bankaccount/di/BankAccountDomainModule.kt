/*
 * Koin bindings for the bank account use cases. Each is a factory, so every injection creates a
 * new instance.
 */
package com.alberio.bankaccount.di

import com.alberio.bankaccount.usecase.CreateBankAccountUseCase
import com.alberio.bankaccount.usecase.EditBankAccountUseCase
import com.alberio.bankaccount.usecase.GetBankAccountListUpdates
import com.alberio.bankaccount.usecase.GetBankAccountsUseCase
import org.koin.core.module.Module
import org.koin.dsl.module

object BankAccountDomainModule {
    fun get(): Module = module {
        // Each get() resolves a parameter by its declared type, so those types must be registered
        // in a loaded module or creation fails.
        factory { GetBankAccountsUseCase(get(), get()) }
        factory { CreateBankAccountUseCase(get(), get()) }
        factory { EditBankAccountUseCase(get(), get()) }
        factory { GetBankAccountListUpdates(get()) }
        // The com.alberio.bankAccount use cases that the view models and KycRegisterUseCase take.
        factory { com.alberio.bankAccount.GetBankAccountsUseCase(get(), get()) }
        factory { com.alberio.bankAccount.CreateBankAccountUseCase(get(), get()) }
        factory { com.alberio.bankAccount.EditBankAccountUseCase(get(), get()) }
        factory { com.alberio.bankAccount.GetBankAccountListUpdates(get()) }
    }
}
