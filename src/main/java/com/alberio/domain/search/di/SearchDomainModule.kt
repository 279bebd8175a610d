/*
 * Registers the search feature's objects with Koin so that they can be injected elsewhere: use
 * cases, mappers, repositories, remote services and local data sources. Every definition is a
 * factory, so each injection builds a new object, and none of them is shared between consumers.
 * Each `get()` inside a definition is resolved by the constructor parameter type Koin infers, so
 * every type a constructor needs must be registered in this module or in another loaded module.
 * Where a definition names an interface in angle brackets, callers must request that interface to
 * receive the implementation. The remote services are all produced by an injected
 * `ApiMSServiceBuilder` and differ only in their interface and target `Backend`.
 */
package com.alberio.domain.search.di

import com.alberio.apiClient.ApiMSServiceBuilder
import com.alberio.domain.search.GetDefaultSearchUseCase
import com.alberio.domain.search.IsGeoLocatedSearchOnAllRegionsUseCase
import com.alberio.domain.search.IsGeoLocatedSearchUseCase
import com.alberio.domain.search.NavigateToSearchResultsSelectingCategoryUseCase
import com.alberio.domain.search.OnSearchFiltersSubmittedUseCase
import com.alberio.domain.search.SearchByAdIdsUseCase
import com.alberio.domain.search.SearchByCategoryIdUseCase
import com.alberio.domain.search.SearchByCategoryUseCase
import com.alberio.domain.search.SearchByKeywordUseCase
import com.alberio.domain.search.SearchByRecentSearchIdUseCase
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.domain.search.UpdateCurrentSearchUseCase
import com.alberio.domain.search.UpdateLocationOnCategoryChangeUseCase
import com.alberio.domain.search.UpdateSearchCategoryUseCase
import com.alberio.domain.search.UpdateSearchLocationUseCase
import com.alberio.domain.search.UpdateSearchTextUseCase
import com.alberio.domain.search.common.api.SearchGatewayService
import com.alberio.domain.search.common.api.repository.SearchCategoriesRepository
import com.alberio.domain.search.common.api.repository.SearchCategoriesRepositoryImpl
import com.alberio.domain.search.common.api.repository.SearchLocationsRepository
import com.alberio.domain.search.common.api.repository.SearchLocationsRepositoryImpl
import com.alberio.domain.search.common.api.repository.SuggestedLocationsRepository
import com.alberio.domain.search.common.api.repository.SuggestedLocationsRepositoryImpl
import com.alberio.domain.search.common.api.service.SearchCategoriesService
import com.alberio.domain.search.common.api.service.SearchLocationsService
import com.alberio.domain.search.common.api.service.SuggestedLocationsService
import com.alberio.domain.search.common.local.DbLocalRecentSearchLocationDataSource
import com.alberio.domain.search.common.local.DbLocalSuggestedSearchLocationDataSource
import com.alberio.domain.search.common.local.LocalRecentSearchLocationDataSource
import com.alberio.domain.search.common.local.LocalSuggestedSearchLocationDataSource
import com.alberio.domain.search.fields.SellerTypeFieldRepository
import com.alberio.domain.search.filters.FormToSearchMapper
import com.alberio.domain.search.migrations.RangeFieldsSearchMigration
import com.alberio.domain.search.migrations.RangeFieldsSearchMigrationTask
import com.alberio.domain.search.saved.local.DBLocalRecentSearchDataSource
import com.alberio.domain.search.saved.local.SearchSerializer
import com.alberio.domain.search.saved.local.logout.ClearCurrentSearchOnLogout
import com.alberio.domain.search.saved.local.logout.ClearRecentSearchesOnLogout
import com.alberio.domain.search.saved.local.migration.SaveLocalSavedSearchUseCase
import com.alberio.domain.search.suggested.SuggestedCategoriesRepository
import com.alberio.domain.search.suggested.SuggestedSearchToSearchMapper
import com.alberio.environment.Backend
import com.alberio.savedsearch.datasource.LocalRecentSearchDataSource
import com.alberio.savedsearch.datasource.SavedSearchesLocalDataSource
import com.alberio.savedsearches.datasources.SavedSearchesDBLocalDataSource
import com.alberio.searchTracking.GetAdvertisingSegmentationDataUseCase
import com.alberio.searchTracking.data.AdvertisingSegmentationDataMapper
import com.alberio.searchTracking.data.SearchTrackingRepository
import com.alberio.searchTracking.data.SearchTrackingRepositoryImpl
import com.alberio.searchTracking.data.SearchTrackingService
import org.koin.dsl.module

/**
 * Holder for the module definition. Callers reach the module only through `get()`.
 */
object SearchDomainModule {
    /**
     * Each call builds a new Koin `Module` with the same definitions.
     */
    fun get() = module {
        // Each `get()` here is resolved when this factory runs, not when the module is built. A
        // missing dependency therefore fails only at the first injection of this use case.
        factory {
            SearchByKeywordUseCase(
                get(),
                get(),
            )
        }
        factory {
            SearchByCategoryUseCase(
                get(),
                get(),
                get(),
            )
        }
        // Logout cleanup for recent searches. Because it is a factory, whoever triggers the
        // cleanup receives a new instance built from the current graph on every resolution.
        factory {
            ClearRecentSearchesOnLogout(
                get(),
                get(),
            )
        }
        factory {
            ClearCurrentSearchOnLogout(
                get(),
            )
        }
        // Its collaborator must be resolvable by type at injection time.
        factory {
            SaveLocalSavedSearchUseCase(
                get(),
            )
        }
        factory {
            SuggestedCategoriesRepository(
                get(),
            )
        }
        // Has no constructor dependencies, so resolving it can never fail because another
        // definition is missing.
        factory {
            FormToSearchMapper()
        }
        factory {
            OnSearchFiltersSubmittedUseCase(
                get(),
                get(),
                get(),
            )
        }
        factory {
            RangeFieldsSearchMigration()
        }
        // Has the longest dependency list in the module. Adding or removing a constructor parameter requires
        // changing the number of `get()` calls here.
        factory {
            RangeFieldsSearchMigrationTask(
                get(),
                get(),
                get(),
                get(),
                get(),
            )
        }
        factory {
            NavigateToSearchResultsSelectingCategoryUseCase(
                get(),
                get(),
                get(),
            )
        }
        // Positional `get()` calls. Koin matches each one to the corresponding parameter's
        // declared type, so reordering the constructor's parameters needs no change here as long
        // as their count is unchanged.
        factory {
            UpdateSearchCategoryUseCase(
                get(),
                get(),
                get(),
            )
        }
        factory {
            SearchByCategoryIdUseCase(
                get(),
                get(),
            )
        }
        // Registered under its concrete class, so consumers inject `SuggestedSearchToSearchMapper`
        // directly.
        factory {
            SuggestedSearchToSearchMapper(
                get(),
            )
        }
        factory {
            UpdateCurrentSearchUseCase(
                get(),
                get(),
            )
        }
        factory {
            UpdateSearchTextUseCase(
                get(),
                get(),
            )
        }
        // Built with no arguments, so each injection returns an object whose state depends only on
        // the class itself.
        factory {
            GetDefaultSearchUseCase()
        }
        factory {
            SearchByAdIdsUseCase(
                get(),
                get(),
            )
        }
        factory {
            SellerTypeFieldRepository(
                get(),
            )
        }
        factory {
            UpdateSearchLocationUseCase(
                get(),
                get(),
                get(),
                get(),
            )
        }
        // These three use cases take no dependencies and are created fresh on each injection like
        // everything else here.
        factory {
            UpdateLocationOnCategoryChangeUseCase()
        }
        factory {
            IsGeoLocatedSearchUseCase()
        }
        factory {
            IsGeoLocatedSearchOnAllRegionsUseCase()
        }
        // Combines three injected collaborators. The mapper registered just below is one type that
        // Koin can supply to a matching parameter.
        factory {
            GetAdvertisingSegmentationDataUseCase(
                get(),
                get(),
                get(),
            )
        }
        factory {
            AdvertisingSegmentationDataMapper()
        }
        // Bound only under the interface type. Asking Koin for `SearchCategoriesRepositoryImpl`
        // directly would not find a definition.
        factory<SearchCategoriesRepository> {
            SearchCategoriesRepositoryImpl(
                get(),
            )
        }
        // Takes three dependencies, which Koin resolves by type from the services and local
        // sources registered in this module or elsewhere.
        factory<SearchLocationsRepository> {
            SearchLocationsRepositoryImpl(
                get(),
                get(),
                get(),
            )
        }
        factory<SuggestedLocationsRepository> {
            SuggestedLocationsRepositoryImpl(
                get(),
                get(),
                get(),
            )
        }
        // Bound under the `SearchTrackingRepository` interface, so the implementation can change
        // without touching consumers.
        factory<SearchTrackingRepository> {
            SearchTrackingRepositoryImpl(
                get(),
            )
        }
        // Asks the injected builder for a `SearchGatewayService` aimed at `Backend.MS_SEARCH`. As
        // a factory, `getService` is called again on each resolution.
        factory {
            get<ApiMSServiceBuilder>().getService(SearchGatewayService::class.java, Backend.MS_SEARCH)
        }
        // Same pattern as above: the interface class and `Backend.MS_SEARCH` are the only inputs
        // that select what the builder returns.
        factory {
            get<ApiMSServiceBuilder>().getService(SearchCategoriesService::class.java, Backend.MS_SEARCH)
        }
        factory {
            get<ApiMSServiceBuilder>().getService(SearchLocationsService::class.java, Backend.MS_SEARCH)
        }
        factory {
            // Suggested locations are served by the ads backend, not the search one
            get<ApiMSServiceBuilder>().getService(SuggestedLocationsService::class.java, Backend.MS_ADS)
        }
        // Resolves two dependencies by type each time a search is started from a recent-search id.
        factory {
            SearchByRecentSearchIdUseCase(
                get(),
                get(),
            )
        }
        // Tracking calls go to the same `MS_SEARCH` backend as the other search services.
        factory {
            get<ApiMSServiceBuilder>().getService(SearchTrackingService::class.java, Backend.MS_SEARCH)
        }
        // Takes a single dependency. The recent and saved search data sources below may receive it
        // through their own `get()` calls when their parameter types match.
        factory {
            SearchSerializer(
                get(),
            )
        }
        // Exposed only as the `LocalRecentSearchDataSource` interface from another package. The
        // database-backed class stays hidden from consumers.
        factory<LocalRecentSearchDataSource> {
            DBLocalRecentSearchDataSource(get(), get())
        }
        // Consumers inject `SavedSearchesLocalDataSource`, and Koin supplies this database
        // implementation built from two resolved dependencies.
        factory<SavedSearchesLocalDataSource> {
            SavedSearchesDBLocalDataSource(
                get(),
                get(),
            )
        }
        // The recent search-location store is bound to its interface, keeping the database
        // implementation out of the consumers' types.
        factory<LocalRecentSearchLocationDataSource> {
            DbLocalRecentSearchLocationDataSource(
                get(),
            )
        }
        // Binds the suggested search-location store to its interface with one resolved dependency.
        // It mirrors the recent-location binding above.
        factory<LocalSuggestedSearchLocationDataSource> {
            DbLocalSuggestedSearchLocationDataSource(
                get(),
            )
        }
    }
}
