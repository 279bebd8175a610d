/*
 * Actions a recent-search row sends to its handler, each carrying the search id.
 */
package com.alberio.recentSearch.ui.item

sealed class RecentSearchListItemAction {
    data class Show(val id: String) : RecentSearchListItemAction()
    data class LongClicked(val id: String) : RecentSearchListItemAction()
}
