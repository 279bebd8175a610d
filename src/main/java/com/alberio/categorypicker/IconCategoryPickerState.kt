/*
 * Models the icon category picker screen as exactly one of three states: text search results, a
 * category list under a selected category, or the top-level icon grid.
 */
package com.alberio.categorypicker

import com.alberio.category.entities.AdCategory
import com.alberio.categorypicker.data.CategorySearchResult
import com.alberio.searchFilters.entity.AggregationCategory

sealed class IconCategoryPickerState {
    /**
     * selectedCategory may be null here, so search results can be shown with no category chosen.
     */
    data class ShowingSearchResults(
        val searchText: String,
        val searchResults: List<CategorySearchResult>,
        val selectedCategory: AdCategory?,
    ) : IconCategoryPickerState()

    /**
     * A selectedCategory is required here, and aggregations defaults to null.
     */
    data class ShowingCategoryList(
        val selectedCategory: AdCategory,
        val aggregations: AggregationCategory? = null,
    ) : IconCategoryPickerState()

    /**
     * Not a data class, so it compares by identity rather than by aggregations.
     */
    class ShowingIconCategories(
        val aggregations: AggregationCategory? = null,
    ) : IconCategoryPickerState()
}
