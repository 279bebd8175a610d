/*
 * Shows recent searches in a fragment that acts as its own UI for a Koin-injected
 * RecentSearchesPresenter. The presenter pushes list and toolbar state through show, and toggles
 * the empty case and the progress bar. Row actions, back presses, delete confirmations and
 * edit-mode commands from the host screen flow back into the presenter. Toolbar state is not drawn
 * here. It is reported as a selected-item count to a listener the host registers.
 */
package com.alberio.recentSearch.ui

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.android.extensions.hide
import com.alberio.core.android.extensions.show
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.recentSearch.dialog.RemoveRecentSearchesDialog
import com.alberio.recentSearch.ui.viewModel.RecentSearchToolbarViewModel
import com.alberio.recentSearch.ui.viewModel.RecentSearchViewModel
import com.alberio.searchFilters.R
import org.koin.android.ext.android.inject

class RecentSearchesFragment : BaseFragment<RecentSearchesUI>(), RecentSearchesUI {

    private val recentSearchList: RecentSearchListView by bindView(R.id.recentSearchList)
    private val emptyCaseView: GenericEmptyCaseView by bindView(R.id.searchesEmptyCaseView)
    private val progressBar: ProgressBar by bindView(R.id.progressBar)
    private val presenter: RecentSearchesPresenter by inject()

    override fun getLayout() = R.layout.fragment_recent_searches

    companion object {

        @JvmStatic
        fun newInstance() = RecentSearchesFragment()
    }

    override fun provideUi() = this

    override fun providePresenter() = presenter

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // The list is configured before super runs, so its action handler is already attached when
        // the base setup continues.
        recentSearchList.configure { presenter.onItemAction(it) }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The presenter decides whether the back press is consumed.
     */
    override fun onBackButtonPressed(): Boolean =
        presenter.onBackButtonPressed()

    /**
     * Rows are replaced first, then the toolbar state is reported to the listener.
     */
    override fun show(recentSearchViewModel: RecentSearchViewModel) {
        recentSearchList.update(recentSearchViewModel.listItems)
        updateToolbar(recentSearchViewModel.toolbar)
    }

    override fun showDeleteConfirmationDialog() {
        // The dialog's callback tells the presenter that deletion was confirmed.
        RemoveRecentSearchesDialog.show(requireActivity()) { presenter.onDeleteSearchConfirmed() }
    }

    override fun showEmptyCase() {
        this.emptyCaseView.show()
    }

    override fun hideEmptyCase() {
        emptyCaseView.hide()
    }

    override fun showLoading() {
        progressBar.show()
    }

    override fun hideLoading() {
        progressBar.hide()
    }

    /**
     * Stays null until the host registers one, and the safe calls drop toolbar updates made before
     * that.
     */
    private var selectedItemsChangeListener: ((Int) -> Unit)? = null

    /**
     * @param listener function gets called with selectedIdsCount: Int when the number of selected ids changes
     */
    fun setOnSelectedItemsChangeListener(listener: (Int) -> Unit) {
        this.selectedItemsChangeListener = listener
    }

    /**
     * Entry points for the hosting screen's toolbar, forwarded straight to the presenter.
     */
    fun onDeleteSelectedItemsClicked() = presenter.onDeleteSelectedItemsClicked()
    fun cancelEditMode() = presenter.onCancelEditModePressed()

    /**
     * Standart reports a count of 0 and EditMode reports its selectedItemCount, so three selected
     * rows in edit mode report 3.
     */
    private fun updateToolbar(toolbarViewModel: RecentSearchToolbarViewModel) {
        when (toolbarViewModel) {
            RecentSearchToolbarViewModel.Standart -> selectedItemsChangeListener?.invoke(0)
            is RecentSearchToolbarViewModel.EditMode -> selectedItemsChangeListener?.invoke(toolbarViewModel.selectedItemCount)
        }
    }
}
