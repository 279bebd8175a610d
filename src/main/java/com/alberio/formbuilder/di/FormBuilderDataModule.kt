/*
 * Declares the Koin dependency graph for the form builder's data layer: network service
 * interfaces, repositories, mappers and caches. FormBuilderDataModule.get builds a module and
 * fills it through a private extension, so callers load a single Module. Ad-posting services and
 * repositories are singletons, with one instance per Koin context. The mappers, caches and the
 * whole search-form chain are factories, recreated on every injection. Interface bindings let
 * consumers ask for the abstract repository type, and constructor parameters of the Impl classes
 * are resolved from definitions declared in other modules.
 */
package com.alberio.formbuilder.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.currentSearch.GetOrderFieldValueForCategory
import com.alberio.environment.Backend
import com.alberio.formbuilder.cache.FormBuilderDictionaryCache
import com.alberio.formbuilder.cache.FormLocalCache
import com.alberio.formbuilder.mappers.FormFieldDataServiceMapper
import com.alberio.formbuilder.network.FormBuilderService
import com.alberio.formbuilder.network.FormsService
import com.alberio.formbuilder.network.PTAServiceBuilder
import com.alberio.formbuilder.network.PriceRecommenderService
import com.alberio.formbuilder.network.ZonesService
import com.alberio.formbuilder.repositories.BrandAndModelRepositoryImpl
import com.alberio.formbuilder.repositories.CacheableFieldDataRepository
import com.alberio.formbuilder.repositories.CacheableFieldDataRepositoryImpl
import com.alberio.formbuilder.repositories.FormBuilderRepository
import com.alberio.formbuilder.repositories.FormBuilderRepositoryImpl
import com.alberio.formbuilder.repositories.PriceRecommenderRepository
import com.alberio.formbuilder.repositories.PriceRecommenderRepositoryImpl
import com.alberio.formbuilder.repositories.RemoteFieldDataRepository
import com.alberio.formbuilder.repositories.RemoteFieldDataRepositoryImpl
import com.alberio.formbuilder.repositories.ZonesFieldDataRepository
import com.alberio.formbuilder.repositories.ZonesFieldDataRepositoryImpl
import com.alberio.formbuilder.repositories.search.FieldDataRemoteRepository
import com.alberio.formbuilder.repositories.search.FieldDataRemoteRepositoryImpl
import com.alberio.formbuilder.repositories.search.OrderFieldDataRepositoryImpl
import com.alberio.formbuilder.repositories.search.SearchCategoryDictionaryRepository
import com.alberio.formbuilder.repositories.search.SearchCategoryDictionaryRepositoryImpl
import com.alberio.formbuilder.repositories.search.SearchFieldDataRepository
import com.alberio.formbuilder.repositories.search.SearchFieldDataRepositoryImpl
import com.alberio.formbuilder.repositories.search.SearchFieldsValueRepository
import com.alberio.formbuilder.repositories.search.SearchFieldsValueRepositoryImpl
import com.alberio.formbuilder.repositories.search.SearchFormRepository
import com.alberio.formbuilder.repositories.search.SearchFormRepositoryImpl
import com.alberio.formbuilder.repositories.search.SearchFormSubmitRepository
import com.alberio.formbuilder.repositories.search.SearchFormSubmitRepositoryImpl
import com.alberio.formbuilder.repositories.search.SearchZonesDictionaryRepository
import com.alberio.formbuilder.repositories.search.SearchZonesDictionaryRepositoryImpl
import com.alberio.searchFilters.repositories.BrandAndModelRepository
import org.koin.core.module.Module
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.bind
import org.koin.dsl.module

object FormBuilderDataModule {
    /**
     * Each call builds a fresh Module rather than returning a shared one.
     */
    fun get(): Module {
        return module {
            declareDataDefinitions()
        }
    }

    /**
     * Written as an extension on Module so the definitions are declared on the receiver created by
     * the module { } builder.
     */
    private fun Module.declareDataDefinitions() {
        // ApiMSServiceBuilder creates this single-instance service against Backend.MS_ADS, and
        // PriceRecommenderService and ZonesService below use the same backend.
        single {
            val backend = Backend.MS_ADS
            get<ApiMSServiceBuilder>().getService(
                FormBuilderService::class.java,
                backend
            )
        }

        single {
            val backend = Backend.MS_ADS
            get<ApiMSServiceBuilder>().getService(
                PriceRecommenderService::class.java,
                backend
            )
        }

        // The PTA service comes from its own builder rather than ApiMSServiceBuilder. Each get()
        // argument is resolved by the parameter's declared type, so an environment repository, an
        // OkHttp client and a Gson instance must already be in the graph.
        single {
            PTAServiceBuilder(
                environmentRepository = get(),
                okHttpClientForPTA = get(),
                defaultGson = get()
            ).getPTAService()
        }

        single {
            val backend = Backend.MS_ADS
            get<ApiMSServiceBuilder>().getService(
                ZonesService::class.java,
                backend
            )
        }

        // singleOf resolves every constructor parameter with get(). bind adds the interface as a
        // secondary type, so injecting either the Impl or the interface yields the same instance.
        singleOf(::FormBuilderRepositoryImpl) { bind<FormBuilderRepository>() }
        singleOf(::BrandAndModelRepositoryImpl) { bind<BrandAndModelRepository>() }
        singleOf(::PriceRecommenderRepositoryImpl) { bind<PriceRecommenderRepository>() }

        singleOf(::CacheableFieldDataRepositoryImpl) {
            bind<CacheableFieldDataRepository>()
        }
        singleOf(::RemoteFieldDataRepositoryImpl) {
            bind<RemoteFieldDataRepository>()
        }
        singleOf(::ZonesFieldDataRepositoryImpl) {
            bind<ZonesFieldDataRepository>()
        }

        // A new mapper or cache object is created on every injection, so two consumers never
        // receive the same FormLocalCache or FormBuilderDictionaryCache instance from Koin.
        factoryOf(::FormFieldDataServiceMapper)
        factoryOf(::FormLocalCache)
        factoryOf(::FormBuilderDictionaryCache)

        // Search Form
        factory {
            // Search services target Backend.MS_SEARCH instead of MS_ADS, and as a factory the
            // service is requested from ApiMSServiceBuilder again on each injection.
            get<ApiMSServiceBuilder>().getService(FormsService::class.java, Backend.MS_SEARCH)
        }
        // The infix bind has the same effect as the block form used for the singletons: each
        // factory is also registered under its interface type.
        factoryOf(::SearchFormRepositoryImpl) bind SearchFormRepository::class
        // This implementation is exposed under GetOrderFieldValueForCategory, a type from the
        // currentSearch package, rather than under a repository interface of its own.
        factoryOf(::OrderFieldDataRepositoryImpl) bind GetOrderFieldValueForCategory::class
        factoryOf(::SearchCategoryDictionaryRepositoryImpl) bind SearchCategoryDictionaryRepository::class
        factoryOf(::SearchFieldDataRepositoryImpl) bind SearchFieldDataRepository::class
        factoryOf(::SearchFieldsValueRepositoryImpl) bind SearchFieldsValueRepository::class
        factoryOf(::SearchFormSubmitRepositoryImpl) bind SearchFormSubmitRepository::class
        factoryOf(::FieldDataRemoteRepositoryImpl) bind FieldDataRemoteRepository::class
        factoryOf(::SearchZonesDictionaryRepositoryImpl) bind SearchZonesDictionaryRepository::class
    }
}
