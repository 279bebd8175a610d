package com.alberio.domain.search.suggested

import com.alberio.currentSearch.CurrentSearchRepository
import com.alberio.currentSearch.PickerSearchValue
import com.alberio.currentSearch.Search
import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue
import io.reactivex.rxjava3.core.Single

/**
 * Turns a suggestion into a search: its keyword goes in the text field and each of its filters in
 * a picker field. With includeLocation the location filters of the current search are kept.
 */
class SuggestedSearchToSearchMapper(
    private val currentSearchRepository: CurrentSearchRepository
) {
    fun map(suggestion: SuggestedSearch, includeLocation: Boolean): Single<Search> =
        currentLocationValues(includeLocation)
            .map { locationValues -> Search(values = suggestion.toSearchValues() + locationValues) }

    private fun SuggestedSearch.toSearchValues(): List<SearchValue> =
        filters.map { filter ->
            if (filter.id == KEYWORD_FIELD) TextSearchValue(filter.id, filter.value) else PickerSearchValue(filter.id, filter.value, filter.text)
        }.let { values ->
            if (values.none { it.fieldId == KEYWORD_FIELD } && keyword.isNotBlank()) values + TextSearchValue(KEYWORD_FIELD, keyword) else values
        }

    private fun currentLocationValues(includeLocation: Boolean): Single<List<SearchValue>> =
        if (!includeLocation) {
            Single.just(emptyList())
        } else {
            currentSearchRepository.get()
                .map { search -> listOfNotNull(search.provinceField, search.municipalityField, search.zoneField, search.locationField) }
                .onErrorReturnItem(emptyList())
        }

    private companion object {
        const val KEYWORD_FIELD = "palabras"
    }
}
