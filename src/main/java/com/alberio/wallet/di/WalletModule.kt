/*
 * Builds a Koin module that wires the wallet and KYC screens: a navigator, country data,
 * repositories and use cases as factories, six view models, and one shared WalletService. Koin
 * fills the parameters of each referenced constructor by type from the container at request time,
 * so each type a constructor asks for must be registered here or in another loaded module.
 */
package com.alberio.wallet.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.countries.CountryDataSource
import com.alberio.countries.CountryRepository
import com.alberio.environment.Backend
import com.alberio.navigation.wallet.WalletNavigator
import com.alberio.wallet.GetWalletMovementsUseCase
import com.alberio.wallet.data.WalletRepository
import com.alberio.wallet.data.WalletService
import com.alberio.wallet.kyc.form.document.KycDocumentViewModel
import com.alberio.wallet.kyc.form.documentPicture.KycDocumentPictureViewModel
import com.alberio.wallet.kyc.form.documentPicture.SendDocumentPicturesUseCase
import com.alberio.wallet.kyc.form.documentSelectorForPicture.KycDocumentSelectorForPictureViewModel
import com.alberio.wallet.kyc.form.nationality.KycNationalityViewModel
import com.alberio.wallet.kyc.form.personalData.KycPersonalDataViewModel
import com.alberio.wallet.kyc.form.personalData.KycRegisterUseCase
import com.alberio.wallet.mywallet.GetWalletUseCase
import com.alberio.wallet.mywallet.MyWalletViewModel
import com.alberio.wallet.mywallet.WithdrawWalletUseCase
import com.alberio.wallet.navigation.WalletNavigatorImpl
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object WalletModule {
    /**
     * Each call builds and returns a fresh Module instance.
     */
    fun get(): Module =
        module {
            // bind lets callers ask for WalletNavigator and get a WalletNavigatorImpl; like every
            // factoryOf entry, it creates a new instance on each injection.
            factoryOf(::WalletNavigatorImpl) bind WalletNavigator::class
            factoryOf(::CountryDataSource)
            factoryOf(::CountryRepository)
            factoryOf(::KycRegisterUseCase)
            factoryOf(::WalletRepository)
            factoryOf(::GetWalletUseCase)
            factoryOf(::SendDocumentPicturesUseCase)
            factoryOf(::WithdrawWalletUseCase)
            factoryOf(::GetWalletMovementsUseCase)
            // viewModelOf ties each instance to its owner's ViewModel lifecycle, so it survives
            // configuration changes.
            viewModelOf(::MyWalletViewModel)
            viewModelOf(::KycNationalityViewModel)
            viewModelOf(::KycDocumentViewModel)
            viewModelOf(::KycPersonalDataViewModel)
            viewModelOf(::KycDocumentSelectorForPictureViewModel)
            viewModelOf(::KycDocumentPictureViewModel)
            // single builds the service on first request and then shares that one instance;
            // ApiMSServiceBuilder must be resolvable from the container by then.
            single {
                val apiMs: ApiMSServiceBuilder = get()
                apiMs.getService(WalletService::class.java, Backend.MS_WALLET)
            }
        }
}
