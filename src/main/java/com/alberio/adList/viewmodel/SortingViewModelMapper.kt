/*
 * Builds the sort display model for a search: map takes the first value whose field id is "orden"
 * and returns null when none exists or its fieldValue is null.
 */
package com.alberio.adList.viewmodel

import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.savedsearch.nameGenerators.SearchFilterNaturalLanguageDecorator

class SortingViewModelMapper(private val searchFilterNaturalLanguageDecorator: SearchFilterNaturalLanguageDecorator) {
    fun map(search: Search): SortingViewModel? {
        return filterOrderField(search)?.let {
            mapToActiveSortingViewModel(it, search)
        }
    }

    private fun mapToActiveSortingViewModel(
        field: SearchValue,
        search: Search,
    ): SortingViewModel? {
        // The label is the decorator's order text for this search.
        val decoratedFilterProvider = searchFilterNaturalLanguageDecorator.withSearch(search)
        val valueId = field.fieldValue
        return if (valueId != null) {
            SortingViewModel(
                id = "orden",
                label = decoratedFilterProvider.order,
                value = valueId,
            )
        } else {
            null
        }
    }

    private fun filterOrderField(search: Search): SearchValue? {
        // Later values with the same field id are ignored.
        return search.values.firstOrNull { it.fieldId == "orden" }
    }
}
