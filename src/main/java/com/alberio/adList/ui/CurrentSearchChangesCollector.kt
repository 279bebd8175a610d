/*
 * Reacts to current-search updates. It stores the new search and its result params on the view
 * model, then notifies it and reloads the list.
 */
package com.alberio.adList.ui

import com.alberio.currentSearch.UpdatedSearch

import kotlinx.coroutines.flow.FlowCollector

internal class CurrentSearchChangesCollector(
    private val model: NewSearchResultsViewModel,
) : FlowCollector<UpdatedSearch> {
    override suspend fun emit(value: UpdatedSearch) {
        // Uses equals. An update whose search matches the current one changes nothing and causes
        // no reload.
        if (value.search != model.currentSearch) {
            model.currentSearch = value.search
            model.currentSearchResultsParams = value.searchResultsParams
            model.onSearchUpdated(value.search)
            model.reloadList()
        }
    }
}
