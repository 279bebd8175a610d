/*
 * Appends the saved keywords to a search-value list as a TextSearchValue with slug "palabras", and
 * leaves the list unchanged when the keywords are null.
 */
package com.alberio.savedsearches.mappers

import com.alberio.currentSearch.SearchValue
import com.alberio.currentSearch.TextSearchValue

internal fun List<SearchValue>.addSearchTextFilter(searchTextValue: String?): List<SearchValue> {
    return searchTextValue?.let { text ->
        this + TextSearchValue(
            id = "palabras",
            value = text
        )
    } ?: this
}
