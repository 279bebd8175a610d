/*
 * Search callbacks for a typed partial query, a submitted query and clearing the search.
 */
package com.alberio.myAds.ui.composables

interface MAMyAdsSearcherInteractions {
    fun onUpdateSearch(partialQuery: String)
    fun onSearch(query: String)
    fun onClearSearch()
}
