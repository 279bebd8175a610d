/*
 * Koin bindings for the data layer. One BankAccountService is built by ApiMSServiceBuilder for the
 * MS_WALLET backend, and one BankAccountRepositoryImpl is shared app-wide.
 */
package com.alberio.bankaccount.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.bankaccount.network.BankAccountService
import com.alberio.bankaccount.repository.BankAccountRepository
import com.alberio.bankaccount.repository.BankAccountRepositoryImpl
import com.alberio.environment.Backend
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

object BankAccountDataModule {
    fun get(): Module = module {
        single<BankAccountService> {
            get<ApiMSServiceBuilder>().getService(BankAccountService::class.java, Backend.MS_WALLET)
        }
        // singleOf resolves the implementation's constructor parameters from Koin, and bind also
        // registers the single instance under the BankAccountRepository type.
        singleOf(::BankAccountRepositoryImpl) { bind<BankAccountRepository>() }
        // The view models, KycRegisterUseCase and DeleteBankAccountUseCase use the com.alberio.bankAccount
        // classes; one repository is shared so that its updates flow reaches every list.
        single { get<ApiMSServiceBuilder>().getService(com.alberio.bankAccount.BankAccountService::class.java, Backend.MS_WALLET) }
        single { com.alberio.bankAccount.BankAccountRepository(get()) }
    }
}
