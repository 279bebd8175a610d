package com.alberio.domain.search.suggested

import com.alberio.domain.search.common.api.SearchGatewayService
import com.alberio.domain.search.common.api.response.SuggestedSearchDto
import io.reactivex.rxjava3.core.Single

/** The categories (with their filters) that the search backend suggests for a typed text. */
class SuggestedCategoriesRepository internal constructor(
    private val searchGatewayService: SearchGatewayService
) {
    fun getSuggestedCategories(searchText: String): Single<List<SuggestedSearch>> =
        searchGatewayService.getSuggestedCategories(searchText)
            .map { response -> response.suggestedSearches.map { it.toDomain() } }

    private fun SuggestedSearchDto.toDomain() = SuggestedSearch(
        keyword = keyword,
        categoryNames = categories.map { it.name },
        filters = filters.map { (fieldId, filter) ->
            SuggestedSearchFilter(id = fieldId, value = filter.id ?: filter.value.orEmpty(), text = filter.name)
        },
        withInAllCategories = categories.isEmpty()
    )
}
