/*
 * Callbacks for a saved-search item's clicks, alert toggles, filter editing, ad listing and
 * removal.
 */
package com.alberio.savedSearch.ui.item

interface ItemSavedSearchViewInteractions {
    fun onClicked()
    fun onEmailNotificationsCheckChanged()
    fun onPushNotificationsCheckChanged()
    fun onEditFilters()
    fun onListAds()
    fun onRemoveSearch()
}
