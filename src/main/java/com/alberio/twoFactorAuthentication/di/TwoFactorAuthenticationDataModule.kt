/*
 * Builds the Koin module for the two-factor data layer: each request for
 * TwoFactorAuthenticationRepository gets a new TwoFactorAuthenticationRepositoryImpl, while one
 * shared TwoFactorAuthenticationService is created on first use from the injected
 * ApiMSServiceBuilder.
 */
package com.alberio.twoFactorAuthentication.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.twoFactorAuthentication.TwoFactorAuthenticationRepository
import com.alberio.twoFactorAuthentication.TwoFactorAuthenticationRepositoryImpl
import com.alberio.twoFactorAuthentication.TwoFactorAuthenticationService
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

internal object TwoFactorAuthenticationDataModule {

    fun get(): Module = module {
        factoryOf(::TwoFactorAuthenticationRepositoryImpl) bind TwoFactorAuthenticationRepository::class
        single<TwoFactorAuthenticationService> {
            // Koin fails at resolution unless another loaded module defines ApiMSServiceBuilder;
            // the service is bound to the MS_USER_VERIFICATION backend.
            get<ApiMSServiceBuilder>().getService(TwoFactorAuthenticationService::class.java, Backend.MS_USER_VERIFICATION)
        }
    }
}
