/*
 * Koin module that wires the appraisal-simulation chain from the network service through the
 * repository to both use cases. Each layer resolves the one declared before it through get(). The
 * service is built once against the MS_PRODUCTS backend. The other three are created anew on every
 * injection. ApiMSServiceBuilder and a locale are not declared here, yet they must resolve when
 * these bindings are first requested.
 */
package com.alberio.domain.products.sellCarToProfessionalDealer.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.domain.products.sellCarToProfessionalDealer.GetSellCarToProfessionalDealerDataForSellableAdsUseCase
import com.alberio.domain.products.sellCarToProfessionalDealer.GetSellCarToProfessionalDealerDataForSellableAdsUseCaseImpl
import com.alberio.domain.products.sellCarToProfessionalDealer.GetSellCarToProfessionalDealerDataUseCase
import com.alberio.domain.products.sellCarToProfessionalDealer.GetSellCarToProfessionalDealerDataUseCaseImpl
import com.alberio.domain.products.sellCarToProfessionalDealer.SellCarToProfessionalDealerRepository
import com.alberio.domain.products.sellCarToProfessionalDealer.SellCarToProfessionalDealerRepositoryImpl
import com.alberio.domain.products.sellCarToProfessionalDealer.api.SellCarToProfessionalDealerService
import com.alberio.environment.Backend

import org.koin.dsl.module

object SellCarToProfessionalDealerModule {
    fun get() = module {
        // single means one service instance is shared by every repository built below.
        single<SellCarToProfessionalDealerService> {
            get<ApiMSServiceBuilder>().getService(
                SellCarToProfessionalDealerService::class.java,
                Backend.MS_PRODUCTS
            )
        }

        // factory builds a new repository per request, and get() supplies the shared service.
        factory<SellCarToProfessionalDealerRepository> {
            SellCarToProfessionalDealerRepositoryImpl(
                service = get()
            )
        }

        // Also takes the locale from the graph along with the repository.
        factory<GetSellCarToProfessionalDealerDataUseCase> {
            GetSellCarToProfessionalDealerDataUseCaseImpl(
                sellCarToProfessionalDealerRepository = get(),
                locale = get()
            )
        }

        // Wraps a freshly resolved instance of the data use case declared above.
        factory<GetSellCarToProfessionalDealerDataForSellableAdsUseCase> {
            GetSellCarToProfessionalDealerDataForSellableAdsUseCaseImpl(
                getSellCarToProfessionalDealerDataUseCase = get()
            )
        }
    }
}
