/*
 * The row's interactions of SavedSearchItemView: each one is turned into the SavedSearchListItemAction
 * of the row's saved search and handed to the view's action handler. The switches report no value,
 * so a switch change asks for the opposite of the channel's current state.
 */
package com.alberio.savedSearch.ui.item

import androidx.compose.runtime.State
import com.alberio.savedSearch.ui.viewModel.AlertStatus
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel

internal class SavedSearchItemInteractions(
    private val view: SavedSearchItemView,
    private val state: State<SavedSearchListItemViewModel.SavedSearch>
) : ItemSavedSearchViewInteractions {

    private val id: String get() = state.value.id

    private val alertStatus: AlertStatus.Available?
        get() = state.value.alertStatus as? AlertStatus.Available

    override fun onClicked() = view.actionHandler(SavedSearchListItemAction.Clicked(id))

    override fun onEmailNotificationsCheckChanged() {
        alertStatus?.let { view.actionHandler(SavedSearchListItemAction.EmailStatusChanged(id, !it.emailEnabled)) }
    }

    override fun onPushNotificationsCheckChanged() {
        alertStatus?.let { view.actionHandler(SavedSearchListItemAction.PushStatusChanged(id, !it.pushEnabled)) }
    }

    override fun onEditFilters() = view.actionHandler(SavedSearchListItemAction.EditFilters(id))

    override fun onListAds() = view.actionHandler(SavedSearchListItemAction.ListAds(id))

    override fun onRemoveSearch() = view.actionHandler(SavedSearchListItemAction.DeleteSearchClicked(id))
}
