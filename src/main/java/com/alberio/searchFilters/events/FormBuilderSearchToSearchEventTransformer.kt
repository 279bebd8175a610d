/*
 * Turns the search the filters form left in the current search into the tracking data of a search
 * event: the filters as the search request sends them, and the category tree of its category.
 */
package com.alberio.searchFilters.events

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.domain.common.category.LocalCategoryRepository
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.alberio.tracking.events.search.SearchTrackingEventData
import io.reactivex.rxjava3.core.Single

class FormBuilderSearchToSearchEventTransformer(
    private val currentSearchRepository: CurrentSearchRepository,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
    private val localCategoryRepository: LocalCategoryRepository,
) {
    fun transform(): Single<SearchTrackingEventData> =
        currentSearchRepository.get().map { search ->
            search.toSearchTrackingData(
                searchToSearchFiltersMapper.map(search),
                localCategoryRepository.getCategoryTree(search.categoryId.orEmpty())
            )
        }
}
