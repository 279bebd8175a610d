/*
 * The set of actions a saved-search list row can emit, each one carrying that row's id string.
 */
package com.alberio.savedSearch.ui.item

sealed class SavedSearchListItemAction {
    data class ListAds(val id: String) : SavedSearchListItemAction()

    data class Clicked(val id: String) : SavedSearchListItemAction()

    /**
     * Email and push toggles are separate actions, each pairing the row id with an enabled flag.
     */
    data class EmailStatusChanged(val id: String, val enabled: Boolean) : SavedSearchListItemAction()

    data class PushStatusChanged(val id: String, val enabled: Boolean) : SavedSearchListItemAction()

    data class DeleteSearchClicked(val id: String) : SavedSearchListItemAction()

    data class EditFilters(val id: String) : SavedSearchListItemAction()
}
