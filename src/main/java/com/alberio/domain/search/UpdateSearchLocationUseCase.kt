/*
 * Replaces the location in the current search, resets the sort order when the kind of location
 * changes, and drops the "zona" filter. invoke calls updateSearch, which reads the current search
 * from the repository. updateLocationForSearch then stops early when the location is unchanged.
 * Otherwise it rebuilds the filters with getFiltersForNewSearch, builds a search with the same
 * category, and passes that search on to UpdateCurrentSearchUseCase.
 */
package com.alberio.domain.search

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.GetOrderFieldValueForCategory
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchBuilder
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import com.alberio.navigation.ads.SearchResultsParams
import com.alberio.searchFilters.handler.SearchLocationBuilder
import io.reactivex.rxjava3.core.Completable

/***
 * Updates the current search filter
 * * adds the new location
 * * changes the order if required
 */
class UpdateSearchLocationUseCase(
    private val currentSearchRepository: CurrentSearchRepository,
    private val searchBuilder: SearchBuilder,
    private val updateCurrentSearchUseCase: UpdateCurrentSearchUseCase,
    private val getOrderFieldValueForCategory: GetOrderFieldValueForCategory
) {
    /**
     * The order is reset on the old search first, then the new location is added, then "zona" is
     * removed.
     */
    private fun getFiltersForNewSearch(currentSearch: Search, newLocation: String): List<SearchValue> {
        val location = TextSearchValue("location", newLocation)
        return currentSearch
            .resetOrderFilterIfLocationTypeChanges(newLocation)
            .addLocation(location)
            .removeFilter("zona")
            .values
    }

    /**
     * With no category id the search comes back unchanged. A distance sort with a non-geo location
     * falls back to the category's default order. A non-distance sort with a geo location of
     * radius "500000" switches to the geo all-regions order.
     */
    private fun Search.resetOrderFilterIfLocationTypeChanges(newLocationFieldValue: String): Search {
        return this.categoryId?.let {
            val isOrderByDistance = isOrderByDistance
            val location = SearchLocationBuilder.decode(newLocationFieldValue)
            val isGeoLocation = SearchLocationBuilder.isGeoLocation(location)
            // The radius is compared as a string, so only the exact text "500000" counts.
            val isAllRegions = isGeoLocation && (SearchLocationBuilder.getRadius(location) == ALL_REGIONS_RADIUS)
            when {
                isOrderByDistance && !isGeoLocation ->
                    this.addOrder(getOrderFieldValueForCategory.getSearchFieldForValue(getOrderFieldValueForCategory.getDefaultValue(it).value))
                !isOrderByDistance && isAllRegions ->
                    this.addOrder(getOrderFieldValueForCategory.getSearchFieldForValue(getOrderFieldValueForCategory.getFieldDataFor(it, isGeoLocated = true, isGeoAllRegions = true).value))
                else -> this
            }
        } ?: this
    }

    private fun updateLocationForSearch(
        currentSearch: Search,
        newLocation: String,
        searchResultsParams: SearchResultsParams
    ): Completable =
        if (currentSearch.locationField?.fieldValue != newLocation) {
            // A missing category id is passed to the builder as an empty string.
            val currentCategoryId = currentSearch.categoryId ?: ""
            val filtersForNewSearch = getFiltersForNewSearch(currentSearch, newLocation)

            searchBuilder.buildSearchWithCategoryAndFilters(
                categoryId = currentCategoryId,
                searchValues = filtersForNewSearch
            ).flatMapCompletable { updatedSearch ->
                updateCurrentSearchUseCase(updatedSearch, searchResultsParams)
            }
        } else {
            Completable.complete()
        }

    private fun updateSearch(newLocation: String, searchResultsParams: SearchResultsParams): Completable =
        currentSearchRepository.get()
            .flatMapCompletable { currentSearch -> updateLocationForSearch(currentSearch, newLocation, searchResultsParams) }

    operator fun invoke(newLocation: String, searchResultsParams: SearchResultsParams): Completable =
        updateSearch(newLocation, searchResultsParams)

    companion object {
        private const val ALL_REGIONS_RADIUS = "500000"
    }
}
