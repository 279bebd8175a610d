/*
 * Registers the ad feature's dependencies in a Koin module, built from Retrofit-style service
 * interfaces, in-memory caches and repositories that combine them. Services and caches are
 * declared with single, while the agent, the repositories and the mapper are factories that are
 * built anew on each request. Each new instance still receives the same shared services and
 * caches. Each resolve helper takes the Koin Scope and pulls its own inputs from it. Koin resolves
 * definitions only when they are requested, so the order of registration inside the module does
 * not matter.
 */
package com.alberio.ad.di

import com.alberio.ad.AdAgent
import com.alberio.ad.certified.api.CertifiedService
import com.alberio.ad.data.AuctionAdDtoToAdTrackingDataMapper
import com.alberio.ad.repo.AdCache
import com.alberio.ad.repo.AdDetailCache
import com.alberio.ad.repo.AdLifecycleEventsRepository
import com.alberio.ad.repo.AdListCache
import com.alberio.ad.repo.AdRepository
import com.alberio.ad.service.AdDetailService
import com.alberio.ad.service.AdMessagingService
import com.alberio.ad.service.AdPhoneProxyService
import com.alberio.ad.service.AdService
import com.alberio.ad.service.AdvertisingService
import com.alberio.adList.AdListRepository
import com.alberio.adList.services.AdListService
import com.alberio.adList.services.UserAdsService
import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.apiClient.ApiV3ServiceBuilder
import com.alberio.apiClient.clients.OkHttpClientWithShortTimeout
import com.alberio.core.dates.Time
import com.alberio.core.session.SessionRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.experiments.featureFlags.EnableOuterLeadsMigrationFlag
import com.alberio.searchFilters.mapper.NewRangeFilterKeysMapping
import org.koin.core.module.Module
import org.koin.core.scope.Scope
import org.koin.dsl.module

val adModule: Module = module {
    single { resolveAdPhoneProxyService(this) }
    single { resolveAdService(this) }
    single { resolveAdDetailService(this) }
    single { resolveAdvertisingService(this) }
    // Every AdAgent gets a fresh AdRepository, but all of those repositories share the singleton
    // services, caches and lifecycle repository below.
    factory { AdAgent(get<AdRepository>()) }
    factory {
        AdRepository(
            get<AdService>(),
            get<AdDetailService>(),
            get<AdvertisingService>(),
            get<CertifiedService>(),
            get<AdPhoneProxyService>(),
            get<ReactiveStorageComponent>(),
            get<AdDetailCache>(),
            get<AdCache>(),
            get<AdListCache>(),
            get<AdLifecycleEventsRepository>(),
            get<AdMessagingService>(),
            get<EnableOuterLeadsMigrationFlag>()
        )
    }
    single { resolveAdLifecycleEventsRepository(this) }
    // AdDetailCache and AdCache receive the same Time and AdLifecycleEventsRepository singletons.
    single { AdDetailCache(get<Time>(), get<AdLifecycleEventsRepository>()) }
    single { AdCache(get<Time>(), get<AdLifecycleEventsRepository>()) }
    factory {
        AdListRepository(
            get<AdListService>(),
            get<UserAdsService>(),
            get<AdListCache>(),
            get<SessionRepository>(),
            get<NewRangeFilterKeysMapping>()
        )
    }
    single { resolveAdListService(this) }
    single { get<ApiServiceGenerator>().getService(UserAdsService::class.java) }
    single { resolveAdListCache(this) }
    // This is a factory, so each mapper resolves its own new AdRepository through the factory
    // above.
    factory { resolveAuctionAdDtoMapper(this) }
    single { resolveCertifiedService(this) }
    single { resolveAdMessagingService(this) }
}

/**
 * The type name is used as an expression, so this returns the existing AdLifecycleEventsRepository
 * object rather than constructing one.
 */
private fun resolveAdLifecycleEventsRepository(scope: Scope) = AdLifecycleEventsRepository

/**
 * This is the only service here built with an explicit OkHttpClient, the one held by
 * OkHttpClientWithShortTimeout.
 */
private fun resolveAdPhoneProxyService(scope: Scope) =
    scope.get<ApiServiceGenerator>().getService(
        AdPhoneProxyService::class.java,
        scope.get<OkHttpClientWithShortTimeout>().okHttpClient
    )

private fun resolveAdService(scope: Scope) = scope.get<ApiServiceGenerator>().getService(AdService::class.java)

/**
 * The microservice builder takes a Backend value that selects which server the interface talks to,
 * here MS_NEW_ADS.
 */
private fun resolveAdDetailService(scope: Scope) =
    scope.get<ApiMSServiceBuilder>().getService(AdDetailService::class.java, Backend.MS_NEW_ADS)

/**
 * AdvertisingService goes through the V3 builder against the MONOLITH backend, unlike the
 * microservice-based detail service.
 */
private fun resolveAdvertisingService(scope: Scope) =
    scope.get<ApiV3ServiceBuilder>().getService(AdvertisingService::class.java, Backend.MONOLITH)

private fun resolveAuctionAdDtoMapper(scope: Scope) = AuctionAdDtoToAdTrackingDataMapper(scope.get<AdRepository>())

private fun resolveAdListService(scope: Scope) = scope.get<ApiServiceGenerator>().getService(AdListService::class.java)

/**
 * The cache is created empty once, because it is registered with single, and both AdRepository and
 * AdListRepository then share that instance.
 */
private fun resolveAdListCache(scope: Scope) = AdListCache()

/**
 * CertifiedService is served from the MS_SEARCH backend, not MS_NEW_ADS.
 */
private fun resolveCertifiedService(scope: Scope) =
    scope.get<ApiMSServiceBuilder>().getService(CertifiedService::class.java, Backend.MS_SEARCH)

private fun resolveAdMessagingService(scope: Scope) =
    scope.get<ApiMSServiceBuilder>().getService(AdMessagingService::class.java, Backend.MESSAGING_MS_PROXY)
