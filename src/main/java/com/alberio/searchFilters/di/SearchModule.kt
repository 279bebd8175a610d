/*
 * Declares a Koin module describing how to build the search-filter helpers. Every entry but the
 * live repository is a factory, so each injection creates a new instance instead of sharing one. Constructor arguments
 * come from get(), which Koin resolves when the object is requested.
 */
package com.alberio.searchFilters.di

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.currentSearch.GetAdTypeFieldValueForCategory
import com.alberio.currentSearch.SearchBuilder
import com.alberio.searchFilters.GetVehicleBrandAndModelByNameUseCase
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchFilters.data.SearchGeoLocOptOutRepository
import com.alberio.searchFilters.mapper.NewRangeFilterKeysMapping
import org.koin.dsl.module

val searchModule = module {
    // The one exception to the factories: the live repository broadcasts the current search to
    // whoever listens, so every screen must share one. It starts from the current search and follows
    // each new one, so the filters screen opens on the search the results show.
    single { SearchFiltersLiveRepository(get()).also { live -> get<CurrentSearchRepository>().listenHot().subscribe(live::blockingPut) } }
    factory {
        NewRangeFilterKeysMapping()
    }
    factory {
        GetVehicleBrandAndModelByNameUseCase(
            repository = get()
        )
    }

    // The getAdTypeFieldValueForCategory argument is met by the factory below; order doesn't
    // matter because get() resolves at creation time.
    factory {
        SearchBuilder(
            localCategoryRepository = get(),
            localCategoryTreeToSearchValuesMapper = get(),
            getOrderFieldValueForCategory = get(),
            getAdTypeFieldValueForCategory = get(),
            updateLocationOnCategoryChangeUseCase = get()
        )
    }

    factory {
        SearchGeoLocOptOutRepository(reactiveStorageComponent = get())
    }

    factory {
        SearchToSearchFiltersMapper(msFormMigrationFeatureFlag = get())
    }

    factory {
        GetAdTypeFieldValueForCategory(
            stringResourceRepository = get()
        )
    }
}
