/*
 * Displays the user's saved searches and acts as the view half of a presenter pair. It binds a
 * list, a pull-to-refresh layout and an empty-case view, and forwards item actions, refresh, back,
 * edit-mode and delete requests to SavedSearchesPresenter. The presenter renders state back
 * through update and the loading and message callbacks. Koin builds the presenter with this
 * fragment's activity-result launcher, so results from that launcher come back to the callback
 * here. A host can register a listener to follow how many items are selected.
 */
package com.alberio.savedSearch.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.core.ui.display.SnackbarMessageDisplayer
import com.alberio.savedSearch.SavedSearchesPresenter
import com.alberio.savedSearch.SavedSearchesUI
import com.alberio.savedSearch.dialogs.RemoveSavedSearchDialog
import com.alberio.savedSearch.ui.item.SavedSearchListItemAction
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.savedSearch.ui.viewModel.SavedSearchToolbarViewModel
import com.alberio.savedSearch.ui.viewModel.SavedSearchViewModel
import com.alberio.searchFilters.R
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class SavedSearchesFragment : BaseFragment<SavedSearchesUI>(), SavedSearchesUI {

    private val savedSearchList by bindView<SavedSearchListView>(R.id.savedSearchList)
    private val swipeRefreshLayout by bindView<SwipeRefreshLayout>(R.id.swipeRefreshLayout)
    private val emptyCaseView by bindView<GenericEmptyCaseView>(R.id.searchesEmptyCaseView)

    /**
     * The launcher is registered during property initialization, before the fragment is created,
     * as registerForActivityResult requires. RESULT_OK refreshes the list and shows the success
     * snackbar. RESULT_CANCELED does nothing. Any other result code shows the error snackbar.
     */
    private val onEditFiltersActivityResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) run {
                presenter.onRefresh()
                showOnUpdatedSearchMessage()
            } else if (result.resultCode != Activity.RESULT_CANCELED) {
                showOnUpdatedSearchErrorMessage()
            }
        }

    /**
     * Resolved lazily on first use, passing the launcher as an injection parameter. Because the
     * launcher is assigned at construction, it already exists whenever the presenter is first
     * resolved.
     */
    private val presenter: SavedSearchesPresenter by inject {
        parametersOf(onEditFiltersActivityResultLauncher)
    }

    /**
     * Stays null until setOnSelectedItemsChangeListener is called. Until then, updateToolbar's
     * count reports are dropped.
     */
    private var selectedItemsChangeListener: ((Int) -> Unit)? = null

    override val layout get() = R.layout.fragment_saved_searches

    /**
     * Item actions from the list and swipe gestures are both routed to the presenter before the
     * base class finishes view setup.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(savedSearchList) { configure { onItemActionSelected(it) } }
        swipeRefreshLayout.setOnRefreshListener { this.onRefreshRequested() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun providePresenter(): BasePresenter<SavedSearchesUI> = presenter

    override fun provideUi(): SavedSearchesUI = this

    fun setOnSelectedItemsChangeListener(listener: (Int) -> Unit) {
        selectedItemsChangeListener = listener
    }

    override fun onBackButtonPressed() = presenter.onBackButtonPressed()

    override fun showLoading() {
        swipeRefreshLayout.isRefreshing = true
    }

    /**
     * The list and toolbar are updated even when there are no items. An empty listItems list
     * additionally reveals the empty-case view over the list.
     */
    override fun update(savedSearchViewModel: SavedSearchViewModel) {
        showSavedSearches(savedSearchViewModel.listItems)
        updateToolbar(savedSearchViewModel.toolbar)
        if (savedSearchViewModel.listItems.isEmpty()) showEmptyCase() else hideEmptyCase()
    }

    override fun hideLoading() {
        swipeRefreshLayout.isRefreshing = false
    }

    fun cancelEditMode() {
        presenter.onCancelEditModePressed()
    }

    fun onDeleteSelectedItemsClicked() {
        presenter.onDeleteSelectedItemsClicked()
    }

    fun scrollToTop() {
        onViewAvailable { savedSearchList.scrollToTop() }
    }

    override fun showDeletedAlertConfirmationMessage() {
        SnackbarMessageDisplayer().showSuccessMessage(
            requireActivity(),
            R.string.dialog_message_search_delete_confirmation,
            R.drawable.ic_check_circle
        )
    }

    /**
     * When the user confirms, the dialog calls onDeleteSearchConfirmed, which hands the deletion
     * to the presenter.
     */
    override fun showDeleteConfirmationDialog() =
        RemoveSavedSearchDialog.show(requireActivity(), ::onDeleteSearchConfirmed)

    fun showOnUpdatedSearchMessage() = SnackbarMessageDisplayer().showSuccessMessage(
        requireActivity(),
        R.string.update_filters_success_message,
        R.drawable.ic_check_circle
    )

    fun showOnUpdatedSearchErrorMessage() = SnackbarMessageDisplayer().showErrorMessage(
        requireActivity(),
        R.string.update_filters_error_default_message,
        R.drawable.ic_close_v2
    )

    private fun onDeleteSearchConfirmed() = presenter.onDeleteSearchConfirmed()

    private fun onItemActionSelected(item: SavedSearchListItemAction) =
        presenter.onItemAction(item)

    private fun onRefreshRequested() = presenter.onRefresh()

    private fun hideEmptyCase() {
        emptyCaseView.hide()
    }

    private fun showEmptyCase() {
        emptyCaseView.show()
    }

    private fun showSavedSearches(savedSearches: List<SavedSearchListItemViewModel>) {
        savedSearchList.update(savedSearches)
    }

    /**
     * Converts the toolbar state into a selected-item count for the host. For example, EditMode
     * with selectedItemCount 3 reports 3, while Standard reports 0, so the host sees the count
     * reset when edit mode ends.
     */
    private fun updateToolbar(toolbarViewModel: SavedSearchToolbarViewModel) = when (toolbarViewModel) {
        is SavedSearchToolbarViewModel.EditMode -> selectedItemsChangeListener?.invoke(toolbarViewModel.selectedItemCount)
        SavedSearchToolbarViewModel.Standard -> selectedItemsChangeListener?.invoke(0)
    }

    companion object {
        /**
         * Exposed as a static method so Java callers can create the fragment without going through
         * Companion.
         */
        @JvmStatic
        fun newInstance() = SavedSearchesFragment()
    }
}
