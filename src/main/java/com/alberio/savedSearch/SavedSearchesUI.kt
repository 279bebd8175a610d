/*
 * The saved searches screen as SavedSearchesPresenter drives it: it renders the whole screen state
 * and shows the delete confirmation dialog and message.
 */
package com.alberio.savedSearch

import com.alberio.core.base.BaseUi
import com.alberio.savedSearch.ui.viewModel.SavedSearchViewModel

interface SavedSearchesUI : BaseUi {
    fun update(savedSearchViewModel: SavedSearchViewModel)

    fun showDeleteConfirmationDialog()

    fun showDeletedAlertConfirmationMessage()
}
