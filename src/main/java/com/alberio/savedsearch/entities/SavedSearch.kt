/*
 * Models a saved search as either a locally kept entry or a server-side one, both sharing id, name
 * and search.
 */
package com.alberio.savedsearch.entities

import com.alberio.currentSearch.Search

sealed class SavedSearch(open val id: String, open val name: String, open val search: Search) {
    data class Local(
        override val id: String,
        override val name: String,
        override val search: Search,
        val searchTerm: String? = null
    ) : SavedSearch(id, name, search)

    /**
     * Only remote entries carry push and email flags; hasAlerts defaults to false.
     */
    data class Remote(
        override val id: String,
        override val name: String,
        override val search: Search,
        val pushEnabled: Boolean,
        val emailEnabled: Boolean,
        val hasAlerts: Boolean = false,
    ) : SavedSearch(id, name, search)
}
