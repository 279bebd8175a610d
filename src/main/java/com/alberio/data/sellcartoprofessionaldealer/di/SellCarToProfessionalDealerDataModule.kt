/*
 * Builds the Koin module that wires this data layer. Two services are registered as singletons,
 * each created by the ApiMSServiceBuilder and aimed at its own backend. A repository singleton is
 * built from four resolved dependencies and exposed under its domain interface. Koin creates
 * singles on first resolution, so the builder only has to be registered somewhere in the loaded
 * modules by the time a service is first requested.
 */
package com.alberio.data.sellcartoprofessionaldealer.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.data.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepositoryImpl
import com.alberio.data.sellcartoprofessionaldealer.classifieds.SellCarToProfessionalDealerClassifiedsService
import com.alberio.data.sellcartoprofessionaldealer.products.SellCarToProfessionalDealerProductsService
import com.alberio.domain.sellcartoprofessionaldealer.SellCarToProfessionalDealerRepository
import com.alberio.environment.Backend
import org.koin.core.module.Module
import org.koin.core.parameter.ParametersHolder
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object SellCarToProfessionalDealerDataModule {
    fun get() = module {
        configureModule(this)
    }

    private fun configureModule(module: Module) {
        module.apply {
            single {
                getProductsService(
                    this,
                    it
                )
            }
            single {
                getClassifiedsService(
                    this,
                    it
                )
            }

            single {
                // Each get() is resolved by type from the container, so all four dependency types
                // must be resolvable when the repository is first requested.
                SellCarToProfessionalDealerRepositoryImpl(get(), get(), get(), get())
            }.bind<SellCarToProfessionalDealerRepository>()
        }
    }

    private fun getProductsService(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = scope.get<ApiMSServiceBuilder>()
        .getService(SellCarToProfessionalDealerProductsService::class.java, Backend.MS_PRODUCTS)

    /**
     * Points the classifieds service at the ads backend, while the products service uses the
     * products backend.
     */
    private fun getClassifiedsService(
        scope: Scope,
        parametersHolder: ParametersHolder
    ) = scope.get<ApiMSServiceBuilder>()
        .getService(SellCarToProfessionalDealerClassifiedsService::class.java, Backend.MS_ADS)
}
