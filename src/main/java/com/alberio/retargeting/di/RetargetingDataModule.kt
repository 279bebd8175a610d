/*
 * Registers the retargeting data layer with Koin. One retargeting service client is shared for the
 * whole container, and a new repository is built each time one is injected. The repository is
 * resolved by its interface.
 */
package com.alberio.retargeting.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.retargeting.RetargetingRepositoryImpl
import com.alberio.retargeting.repository.RetargetingRepository
import com.alberio.retargeting.service.RetargetingService
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.bind
import org.koin.dsl.module

object RetargetingDataModule {
    fun get(): Module {
        return module {
            // The service is a singleton, so every repository instance shares one client. The
            // builder is fetched with get(), so it must be registered in another loaded module.
            single {
                get<ApiMSServiceBuilder>()
                    .getService(
                        RetargetingService::class.java,
                        Backend.RELATED_ITEMS
                    )
            }

            // factoryOf builds the implementation with constructor injection. bind makes it
            // resolvable as RetargetingRepository rather than only as the concrete class.
            factoryOf(::RetargetingRepositoryImpl) bind RetargetingRepository::class
        }
    }
}
