/*
 * Decides whether a form's search differs from the default filter set. The form is mapped to a
 * search asynchronously, that search is mapped to filters, and the single emits true when those
 * filters are not equal to the three boolean flags all set to false.
 */
package com.alberio.searchFilters.logic

import com.alberio.core.rx.toSingle
import com.alberio.currentSearch.Search
import com.alberio.domain.search.filters.FormToSearchMapper
import com.alberio.searchFilters.SearchToSearchFiltersMapper
import com.oblera.formbuilder.entities.Form
import io.reactivex.rxjava3.core.Single

class CalculateResetVisibilityUseCase(
    private val formToSearchMapper: FormToSearchMapper,
    private val searchToSearchFiltersMapper: SearchToSearchFiltersMapper,
) {
    private val defaultFilters: HashMap<String, String> = hashMapOf(
        "isShippable" to "false",
        "hasWarranty" to "false",
        "isCertified" to "false",
    )

    private fun fetchSearchResultCount(search: Search): Single<Boolean> = searchToSearchFiltersMapper
        .map(search)
        .let {
            // True on any mismatch with defaultFilters; with map equality an extra key, a missing
            // key or one changed value, such as isShippable=true, counts.
            it != defaultFilters
        }
        .toSingle()

    fun invoke(form: Form): Single<Boolean> = formToSearchMapper.map(form).flatMap { fetchSearchResultCount(it) }
}
