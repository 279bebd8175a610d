/*
 * Builds a Koin module for the location filter screen: a factory for the search view model, which
 * takes a SearchLocation at resolution time, plus factories for the use cases it consumes and for
 * the picker navigator. Every definition here is a factory, so each resolution constructs a new
 * instance and nothing in this module is shared between requests. Repositories, tracking,
 * spotlight and string resources are only fetched with get() and are declared elsewhere, so this
 * module resolves only when loaded together with modules that provide them. Callers obtain it
 * through get(), which hands a freshly created Module to registerDefinitions.
 */
package com.alberio.features.locationfilter.di

import com.alberio.core.localization.StringResourcesRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.domain.search.IsAGeolocalizableCategoryUseCase
import com.alberio.domain.search.common.api.repository.SearchLocationsRepository
import com.alberio.domain.search.common.api.repository.SuggestedLocationsRepository
import com.alberio.domain.searchResults.SearchResultsRepository
import com.alberio.currentSearch.SearchFiltersLiveRepository
import com.alberio.features.locationfilter.navigation.LocationPickerNavigatorImpl
import com.alberio.features.locationfilter.usecases.CalculateSearchResultCountUseCase
import com.alberio.features.locationfilter.usecases.DeleteRecentLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.DeleteSavedSuggestedLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.GetCategoryTreeUseCase
import com.alberio.features.locationfilter.usecases.GetGeocodedLocationUseCase
import com.alberio.features.locationfilter.usecases.GetRecentLocationSearchesUseCase
import com.alberio.features.locationfilter.usecases.GetReverseGeocodeUseCase
import com.alberio.features.locationfilter.usecases.GetSavedSuggestedLocationSearchesUseCase
import com.alberio.features.locationfilter.usecases.GetSuggestedLocationsUseCase
import com.alberio.features.locationfilter.usecases.SaveRecentLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.SaveSuggestedLocationSearchUseCase
import com.alberio.features.locationfilter.usecases.SearchLocationsUseCase
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchViewModel
import com.alberio.location.LocationRepository
import com.alberio.navigation.common.LocationPickerNavigator
import com.alberio.savedsearch.GetVerticalsUseCase
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.spotlight.SpotlightDisplayer
import com.alberio.tracking.TrackingDispatcher
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

object LocationFilterModule {
    /**
     * Koin looks definitions up only when an instance is requested, so the order of registration
     * below does not limit what each factory may depend on.
     */
    private fun registerDefinitions(module: Module): Unit {
        // The destructured lambda parameter means callers must supply a SearchLocation as a
        // resolution parameter, and resolution fails without it. Arguments are positional, so this
        // list must follow the constructor's parameter order.
        module.factory<LocationFilterSearchViewModel> { (location: SearchLocation) ->
            LocationFilterSearchViewModel(
                location,
                get<SearchLocationsUseCase>(),
                get<GetCategoryTreeUseCase>(),
                get<GetRecentLocationSearchesUseCase>(),
                get<SaveRecentLocationSearchUseCase>(),
                get<GetSavedSuggestedLocationSearchesUseCase>(),
                get<SaveSuggestedLocationSearchUseCase>(),
                get<DeleteRecentLocationSearchUseCase>(),
                get<DeleteSavedSuggestedLocationSearchUseCase>(),
                get<GetSuggestedLocationsUseCase>(),
                get<GetGeocodedLocationUseCase>(),
                get<GetReverseGeocodeUseCase>(),
                get<GetVerticalsUseCase>(),
                get<CalculateSearchResultCountUseCase>(),
                get<IsAGeolocalizableCategoryUseCase>(),
                get<TrackingDispatcher>(),
                get<SpotlightDisplayer>(),
                get<StringResourcesRepository>(),
            )
        }

        // This use case and the recent-search get, delete and save use cases below all resolve
        // SearchLocationsRepository. That repository's own definition, not these factories,
        // decides whether they share one instance.
        module.factory<SearchLocationsUseCase> {
            SearchLocationsUseCase(
                get<SearchLocationsRepository>(),
            )
        }

        module.factory<GetCategoryTreeUseCase> {
            GetCategoryTreeUseCase(
                get<LocalCategoryRepository>(),
            )
        }

        module.factory<GetRecentLocationSearchesUseCase> {
            GetRecentLocationSearchesUseCase(
                get<SearchLocationsRepository>(),
            )
        }

        module.factory<DeleteRecentLocationSearchUseCase> {
            DeleteRecentLocationSearchUseCase(
                get<SearchLocationsRepository>(),
            )
        }

        module.factory<SaveRecentLocationSearchUseCase> {
            SaveRecentLocationSearchUseCase(
                get<SearchLocationsRepository>(),
            )
        }

        // The bind call also registers this factory under LocationPickerNavigator, so requesting
        // the interface yields a new LocationPickerNavigatorImpl each time.
        module.factory<LocationPickerNavigatorImpl> { LocationPickerNavigatorImpl() } bind LocationPickerNavigator::class

        module.factory<GetSuggestedLocationsUseCase> {
            GetSuggestedLocationsUseCase(
                get<SuggestedLocationsRepository>(),
            )
        }

        // Forward geocoding here and reverse geocoding below are both backed by
        // LocationRepository.
        module.factory<GetGeocodedLocationUseCase> {
            GetGeocodedLocationUseCase(
                get<LocationRepository>(),
            )
        }

        module.factory<GetReverseGeocodeUseCase> {
            GetReverseGeocodeUseCase(
                get<LocationRepository>(),
            )
        }

        module.factory<GetVerticalsUseCase> {
            GetVerticalsUseCase(
                get<LocalCategoryRepository>(),
            )
        }

        // Combines the live search filters, the results repository and the search-to-filters
        // mapper, so all three must be resolvable before a count use case can be built.
        module.factory<CalculateSearchResultCountUseCase> {
            CalculateSearchResultCountUseCase(
                get<SearchFiltersLiveRepository>(),
                get<SearchResultsRepository>(),
                get<SearchToSearchFiltersMapper>(),
            )
        }

        // The save, get and delete use cases for saved suggested locations all depend on
        // SuggestedLocationsRepository, which also backs GetSuggestedLocationsUseCase.
        module.factory<SaveSuggestedLocationSearchUseCase> {
            SaveSuggestedLocationSearchUseCase(
                get<SuggestedLocationsRepository>(),
            )
        }

        module.factory<GetSavedSuggestedLocationSearchesUseCase> {
            GetSavedSuggestedLocationSearchesUseCase(
                get<SuggestedLocationsRepository>(),
            )
        }

        module.factory<DeleteSavedSuggestedLocationSearchUseCase> {
            DeleteSavedSuggestedLocationSearchUseCase(
                get<SuggestedLocationsRepository>(),
            )
        }

        // Takes no dependencies, so the factory constructs it directly without calling get().
        module.factory<IsAGeolocalizableCategoryUseCase> {
            IsAGeolocalizableCategoryUseCase()
        }
    }

    /**
     * With createdAtStart set to false, no definition is instantiated eagerly when Koin starts.
     * Each call to this function builds a new Module object rather than returning a cached one.
     */
    fun get(): Module = module(createdAtStart = false) { registerDefinitions(this) }
}
