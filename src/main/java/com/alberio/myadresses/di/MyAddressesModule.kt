package com.alberio.myadresses.di

import com.alberio.address.AddressRepository
import com.alberio.address.AddressService
import com.alberio.address.GetAddressUseCase
import com.alberio.address.GetAddressesUseCase
import com.alberio.address.GetLastAddressUseCase
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.myadresses.DeleteAddressUseCase
import com.alberio.myadresses.GetAddressesUpdates
import com.alberio.myadresses.MyAddressesViewModel
import com.alberio.myadresses.createAddress.CreateAddressPresenter
import com.alberio.myadresses.navigation.MyAddressesNavigatorImpl
import com.alberio.navigation.myAddresses.MyAddressesNavigator
import org.koin.androidx.viewmodel.dsl.viewModelOf
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The user's addresses: one AddressService and one AddressRepository (shared, so its updates reach
 * every screen), the use cases that read and delete them, the list and create/edit screens and
 * their navigator.
 */
object MyAddressesModule {

    fun get(): Module = module {
        single { get<ApiMSServiceBuilder>().getService(AddressService::class.java, Backend.MS_SHIPPING) }
        single { AddressRepository(get()) }
        factoryOf(::GetAddressesUseCase)
        factoryOf(::GetAddressUseCase)
        factoryOf(::GetLastAddressUseCase)
        factoryOf(::DeleteAddressUseCase)
        factoryOf(::GetAddressesUpdates)
        factory<MyAddressesNavigator> { MyAddressesNavigatorImpl() }
        viewModelOf(::MyAddressesViewModel)
        // The edit address id comes from the screen's parametersOf (null creates a new address).
        factory { (editAddressId: String?) -> CreateAddressPresenter(editAddressId, get(), get(), get()) }
    }
}
