/*
 * Koin module wiring the saved-searches data layer: it registers the API services, data sources,
 * mappers and repositories that the rest of the app injects. Services and repositories are
 * singletons, built once on first request and then shared. The error interceptor, data sources and
 * mappers are factories, so every injection gets a fresh instance. Interface bindings let
 * consumers ask for the abstract types and receive the implementations declared here.
 */
package com.alberio.savedsearches.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.environment.Backend
import com.alberio.savedsearch.datasource.SavedSearchesLocalDataSource
import com.alberio.savedsearch.datasource.SavedSearchesRemoteDataSource
import com.alberio.savedsearch.repositories.SavedSearchesAlertsRepository
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import com.alberio.savedsearches.datasources.SavedSearchesDBLocalDataSource
import com.alberio.savedsearches.datasources.SavedSearchesRemoteDataSourceImpl
import com.alberio.savedsearches.errors.SaveSearchesErrorInterceptor
import com.alberio.savedsearches.mappers.AllCategoriesSearchToSavedSearchDtoMapper
import com.alberio.savedsearches.mappers.CarSavedSearchFiltersDtoToSearchValuesMapper
import com.alberio.savedsearches.mappers.CarSearchToSavedSearchDtoMapper
import com.alberio.savedsearches.mappers.JobSavedSearchFiltersDtoToSearchValuesMapper
import com.alberio.savedsearches.mappers.JobSearchToSavedSearchDtoMapper
import com.alberio.savedsearches.mappers.MiscSavedSearchFiltersDtoToSearchValuesMapper
import com.alberio.savedsearches.mappers.MiscSearchToSavedSearchDtoMapper
import com.alberio.savedsearches.mappers.RealEstateSavedSearchFiltersDtoToSearchValuesMapper
import com.alberio.savedsearches.mappers.RealEstateSearchToSavedSearchDtoMapper
import com.alberio.savedsearches.mappers.SavedSearchDtoToSavedSearchMapper
import com.alberio.savedsearches.mappers.SavedSearchFilterDtoDictionary
import com.alberio.savedsearches.mappers.SavedSearchFilterDtoToSearchValueMapper
import com.alberio.savedsearches.mappers.SavedSearchToSavedSearchDtoMapper
import com.alberio.savedsearches.mappers.SearchValueToSavedSearchFilterDtoMapper
import com.alberio.savedsearches.repositories.SavedSearchesAlertsRepositoryImpl
import com.alberio.savedsearches.repositories.SavedSearchesRepositoryImpl
import com.alberio.savedsearches.services.SavedSearchServiceBuilder
import com.alberio.savedsearches.services.SavedSearchesAlertsService
import com.alberio.savedsearches.services.SavedSearchesService
import org.koin.core.module.Module
import org.koin.core.module.dsl.factoryOf
import org.koin.core.module.dsl.singleOf
import org.koin.core.scope.Scope
import org.koin.dsl.bind
import org.koin.dsl.module

object SavedSearchesDataModule {
    fun get(): Module = module {
        // The receiver "this" is the Koin Scope, passed to the private builders so they can
        // resolve their own dependencies from the container.
        single<SavedSearchesService> { createSavedSearchesService(this) }
        single<SavedSearchesAlertsService> { createSavedSearchesAlertsService(this) }

        // Its single constructor argument is resolved by type from the container each time a new
        // interceptor is created.
        factory {
            SaveSearchesErrorInterceptor(get())
        }

        // bind also registers this definition under the interface, so requests for
        // SavedSearchesLocalDataSource receive this DB-backed implementation.
        factory {
            SavedSearchesDBLocalDataSource(get(), get())
        } bind SavedSearchesLocalDataSource::class

        // All four constructor arguments are resolved by type; if any has no definition, Koin
        // fails when this is resolved, not when the module loads.
        factory {
            SavedSearchesRemoteDataSourceImpl(get(), get(), get(), get())
        } bind SavedSearchesRemoteDataSource::class

        // factoryOf resolves every constructor parameter by type, so a new mapper dependency only
        // needs a matching definition somewhere in the graph.
        factoryOf(::SavedSearchToSavedSearchDtoMapper)
        factoryOf(::CarSearchToSavedSearchDtoMapper)
        factoryOf(::JobSearchToSavedSearchDtoMapper)
        factoryOf(::MiscSearchToSavedSearchDtoMapper)
        factoryOf(::RealEstateSearchToSavedSearchDtoMapper)

        factoryOf(::SavedSearchDtoToSavedSearchMapper)
        factoryOf(::CarSavedSearchFiltersDtoToSearchValuesMapper)
        factoryOf(::JobSavedSearchFiltersDtoToSearchValuesMapper)
        factoryOf(::SavedSearchFilterDtoDictionary)
        factoryOf(::MiscSavedSearchFiltersDtoToSearchValuesMapper)
        factoryOf(::AllCategoriesSearchToSavedSearchDtoMapper)
        factoryOf(::RealEstateSavedSearchFiltersDtoToSearchValuesMapper)
        factoryOf(::SavedSearchFilterDtoToSearchValueMapper)
        factoryOf(::SearchValueToSavedSearchFilterDtoMapper)

        // Because the repositories are singletons, the factory-scoped data sources and mappers
        // they receive are created once for them and kept as long as the repository lives.
        singleOf(::SavedSearchesRepositoryImpl) bind SavedSearchesRepository::class
        singleOf(::SavedSearchesAlertsRepositoryImpl) bind SavedSearchesAlertsRepository::class
    }

    /**
     * Each scope.get() infers its type from the builder's constructor parameter at that position;
     * only the builder's service is kept.
     */
    private fun createSavedSearchesService(scope: Scope): SavedSearchesService {
        val client = SavedSearchServiceBuilder(
            scope.get(),
            scope.get(),
            scope.get()
        )

        return client.getService()
    }

    private fun createSavedSearchesAlertsService(scope: Scope): SavedSearchesAlertsService {
        // The shared ApiMSServiceBuilder creates an implementation of this interface aimed at the
        // MS_SEARCH backend.
        return scope.get<ApiMSServiceBuilder>().getService(SavedSearchesAlertsService::class.java, Backend.MS_SEARCH)
    }
}
