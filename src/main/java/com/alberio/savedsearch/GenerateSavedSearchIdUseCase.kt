/*
 * Builds a saved-search id from the text of the search's hash code.
 */
package com.alberio.savedsearch

import com.alberio.currentSearch.Search

class GenerateSavedSearchIdUseCase {

    fun execute(search: Search) = search.hashCode().toString()
}
