/*
 * Declares a Koin module that wires the ad-category feature: network services, caches, mapper and
 * repository, with the agent exposed through its AdCategoryAgent interface. Service clients are
 * singletons and shared app-wide, while every other definition is a factory that yields a new
 * object per request. Koin resolves each get() when an instance is first requested, so definition
 * order here does not matter, but an unresolvable type throws at that moment.
 */
package com.alberio.category.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.apiClient.ApiServiceGenerator
import com.alberio.category.AdCategoryAgent
import com.alberio.category.AdCategoryAgentImpl
import com.alberio.category.AdCategoryRepository
import com.alberio.category.api.MonolithSearchCategoryService
import com.alberio.category.api.PublishCategoryService
import com.alberio.category.api.SearchCategoryService
import com.alberio.category.cache.PublishCategoriesCache
import com.alberio.category.cache.SearchCategoriesCache
import com.alberio.category.mapper.AdCategoryMapBuilder
import com.alberio.category.mapper.AdCategoryMapper
import com.alberio.category.mapper.SynonymMapBuilder
import com.alberio.core.android.AssetLoader
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.environment.Backend
import com.alberio.experiments.featureFlags.DisableRetrievingSearchCategoriesFromGatewayFeatureFlag
import org.koin.dsl.bind
import org.koin.dsl.module

val adCategoryModule = module {

    // Both ads-domain services come from ApiMSServiceBuilder and target the MS_ADS backend.
    single<PublishCategoryService> {
        get<ApiMSServiceBuilder>().getService(
            PublishCategoryService::class.java,
            Backend.MS_ADS
        )
    }

    single<SearchCategoryService> {
        get<ApiMSServiceBuilder>().getService(
            SearchCategoryService::class.java,
            Backend.MS_ADS
        )
    }

    // Built by ApiServiceGenerator with no Backend argument, unlike the two services above.
    single<MonolithSearchCategoryService> {
        get<ApiServiceGenerator>()
            .getService(MonolithSearchCategoryService::class.java)
    }

    // The bind lets callers ask for AdCategoryAgent and get this implementation; the same feature
    // flag also goes into the repository.
    factory {
        AdCategoryAgentImpl(
            adCategoryRepository = get<AdCategoryRepository>(),
            disableRetrievingSearchCategoriesFromGatewayFeatureFlag = get<DisableRetrievingSearchCategoriesFromGatewayFeatureFlag>()
        )
    } bind AdCategoryAgent::class

    // Every resolution builds a new repository, which in turn gets new cache and mapper objects
    // because those are factories too.
    factory {
        AdCategoryRepository(
            publishCategoryService = get<PublishCategoryService>(),
            publishCategoriesCache = get<PublishCategoriesCache>(),
            searchCategoryService = get<SearchCategoryService>(),
            searchCategoriesCache = get<SearchCategoriesCache>(),
            monolithSearchCategoryService = get<MonolithSearchCategoryService>(),
            adCategoryMapper = get<AdCategoryMapper>(),
            assetLoader = get<AssetLoader>(),
            disableRetrievingSearchCategoriesFromGatewayFeatureFlag = get<DisableRetrievingSearchCategoriesFromGatewayFeatureFlag>()
        )
    }

    factory {
        AdCategoryMapBuilder(
            stringResourcesRepository = get<StringResourcesRepository>()
        )
    }

    // Each cache instance wraps whatever ReactiveStorageComponent the graph supplies.
    factory {
        PublishCategoriesCache(storageComponent = get<ReactiveStorageComponent>())
    }

    factory {
        SearchCategoriesCache(storageComponent = get<ReactiveStorageComponent>())
    }

    factory {
        AdCategoryMapper()
    }

    factory {
        SynonymMapBuilder()
    }
}
