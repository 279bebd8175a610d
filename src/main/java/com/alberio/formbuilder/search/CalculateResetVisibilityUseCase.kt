/*
 * Decides whether a search form differs from its default state. The form is mapped to a search,
 * and the search to a filter map. That map is compared with a fixed map of three flags set to
 * false, and the answer is emitted as a Single of Boolean.
 */
package com.alberio.formbuilder.search

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.domain.search.filters.FormToSearchMapper
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single

class CalculateResetVisibilityUseCase(
    private val formToSearchMapper: FormToSearchMapper,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper
) {

    fun invoke(form: Form) = formToSearchMapper.map(form)
        .flatMap(::fetchSearchResultCount)

    private fun fetchSearchResultCount(search: Search): Single<Boolean> {
        val searchFilters = searchToSearchFiltersMapper.map(search)

        // Map equality compares every key and value. Any extra key, or any of the three flags set
        // to "true", makes the result true.
        return (searchFilters != defaultFilters).toSingle()
    }

    private val defaultFilters = hashMapOf(
        "isShippable" to "false",
        "hasWarranty" to "false",
        "isCertified" to "false"
    )
}
