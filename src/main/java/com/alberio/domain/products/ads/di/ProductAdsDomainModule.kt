/*
 * Registers Koin definitions for ad-related domain code: each remote service interface is built
 * once through ApiMSServiceBuilder against the ads or products backend, and repositories and use
 * cases are constructed on top of them by type lookup. Dependencies are resolved when an instance
 * is first requested, so declaration order inside the block does not matter.
 */
package com.alberio.domain.products.ads.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.blocked.BlockedCategoriesForPublishingService
import com.alberio.blocked.BlockedCategoriesForPublishingUseCase
import com.alberio.domain.products.ads.GetMyAdsUseCase
import com.alberio.domain.products.ads.MyAdsRepository
import com.alberio.domain.products.ads.PauseAdUseCase
import com.alberio.domain.products.ads.ResumeAdUseCase
import com.alberio.domain.products.ads.impl.MyAdsRepositoryImpl
import com.alberio.domain.products.ads.pending.PendingAdsRepository
import com.alberio.domain.products.ads.pending.PendingAdsService
import com.alberio.domain.products.ads.service.MyAdsExtraInfoService
import com.alberio.domain.products.ads.service.MyAdsLifeStatusService
import com.alberio.domain.products.ads.service.MyAdsService
import com.alberio.domain.products.common.service.ProductsGatewayService
import com.alberio.domain.products.credits.CreditRepository
import com.alberio.environment.Backend
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object ProductAdsDomainModule {

    fun get(): Module = module {
        // factory creates a new use case on every injection, with each get() matched by parameter
        // type.
        factory { GetMyAdsUseCase(get(), get(), get(), get()) }
        // single keeps one shared instance per Koin context; the Backend value chooses which
        // microservice the generated service talks to.
        single { get<ApiMSServiceBuilder>().getService(MyAdsService::class.java, Backend.MS_ADS) }
        single { get<ApiMSServiceBuilder>().getService(MyAdsExtraInfoService::class.java, Backend.MS_PRODUCTS) }
        // bind also registers the implementation under the MyAdsRepository interface, so requests
        // for the interface receive a new MyAdsRepositoryImpl.
        factory { MyAdsRepositoryImpl(get(), get(), get(), get(), get()) } bind MyAdsRepository::class
        single {
            get<ApiMSServiceBuilder>().getService(MyAdsLifeStatusService::class.java, Backend.MS_ADS)
        }

        // Can reference PendingAdsService declared just below, because get() runs only at
        // resolution.
        single<PendingAdsRepository> { PendingAdsRepository(get(), get()) }
        single { get<ApiMSServiceBuilder>().getService(PendingAdsService::class.java, Backend.MS_ADS) }

        single {
            get<ApiMSServiceBuilder>().getService(BlockedCategoriesForPublishingService::class.java, Backend.MS_ADS)
        }
        factory { BlockedCategoriesForPublishingUseCase(get(), get(), get()) }

        // region products gateway
        single { get<ApiMSServiceBuilder>().getService(ProductsGatewayService::class.java, Backend.MS_PRODUCTS) }
        // endregion

        factory { PauseAdUseCase(get()) }
        factory { ResumeAdUseCase(get()) }

        // region credits
        factory { CreditRepository(get(), get()) }
        // endregion
    }
}
