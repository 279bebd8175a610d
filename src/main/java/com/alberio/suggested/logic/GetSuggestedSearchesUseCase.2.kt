/*
 * Checks whether a suggestion list already holds a category suggestion for a given category and
 * keyword. The category is read from the filter whose id is "cat".
 */
package com.alberio.suggested.logic

import com.alberio.domain.search.suggested.SuggestedSearch
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.model.SuggestedSearchUiModel

@Suppress("SameParameterValue")
private fun SuggestedSearch.containsCategory(fieldId: String?) =
    filters.firstOrNull { it.id == "cat" }?.value == fieldId

/**
 * A null category id matches suggestions that have no "cat" filter. The keyword comparison is
 * exact, so a null search text matches only a null keyword.
 */
internal fun List<SuggestedSearchUiModel>.containsSuggestion(
    withCategoryId: String?,
    andSearchText: String?
) = any {
    it is CategorySuggestionUiModel &&
        it.suggestion.containsCategory(fieldId = withCategoryId) &&
        it.suggestion.keyword == andSearchText
}
