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
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module

/**
 * The user's addresses: one AddressService and one AddressRepository (shared, so its updates reach
 * every screen), and the use cases that read and delete them.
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
    }
}
