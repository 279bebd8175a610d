/*
 * Runs the favorites ad list screen and serves as its own FavoritesUI, connecting the injected
 * FavoritesPresenter to the toolbar, the list, the error view and a delete-all dialog. The toolbar
 * delete action calls onDeleteAllClicked, the presenter answers through showDeleteAllConfirmation,
 * and the dialog's positive button calls onDeleteAllConfirmed. State returns through showState,
 * which hands the fragment to the injected renderer.
 */
package com.alberio.favorites.ui

import android.os.Bundle
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.adList.ui.AdListView
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.ads.R
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.favorites.FavoritesPresenter
import org.koin.android.ext.android.inject

class FavoritesFragment : BaseFragment<FavoritesUI>(), FavoritesUI {

    val toolbar: Toolbar by bindView(R.id.toolbar)
    override val errorView: AdListErrorView by bindView(R.id.errorView)
    override val emptyView: GenericEmptyCaseView by bindView(R.id.emptyView)
    override val adListView: AdListView by bindView(R.id.adListView)

    val presenter: FavoritesPresenter by inject()
    val stateRenderer: AdListPresenterStateRenderer by inject()

    override val layout: Int = R.layout.fragment_favorites

    override fun provideUi(): FavoritesUI {
        return this
    }

    /**
     * Only the delete-favorites item reaches the presenter, but every item, including that one,
     * still goes on to the superclass, whose result is returned.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.deleteFavoritesAction) {
            presenter.onDeleteAllClicked()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        // The presenter fills both of the first two parameters, and viewLifecycleOwner ties the
        // list to the fragment's view rather than to the fragment itself.
        adListView.configure(
            presenter,
            presenter,
            isFavoriteList = true,
            lifecycleOwner = viewLifecycleOwner
        )
        errorView.onRetryButtonClicked = { presenter.onRetryClicked() }
        super.onViewCreated(view, savedInstanceState)
    }

    override fun providePresenter(): BasePresenter<FavoritesUI> {
        return presenter
    }

    fun setupToolbar() {
        toolbar.setNavigationIcon(R.drawable.ic_arrow_back)
        toolbar.setNavigationOnClickListener { activity?.onBackPressed() }
        toolbar.inflateMenu(R.menu.new_favorites)
        // Toolbar menu clicks go through onOptionsItemSelected, so the toolbar and the options
        // menu share one handler.
        toolbar.setOnMenuItemClickListener {
            onOptionsItemSelected(it)
        }
    }

    override fun showDeleteAllConfirmation() {
        // Nothing reaches the presenter unless the positive button is pressed, because the
        // negative button has no listener.
        DialogBuilder.get(requireContext())
            .setTitle(R.string.delete_all_confirmation_dialog_title)
            .setMessage(R.string.delete_all_confirmation_dialog_message)
            .setPositiveButton(R.string.yes) { _, _ ->
                presenter.onDeleteAllConfirmed()
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun showState(presenterState: AdListPresenterState) {
        // Passing this lets the renderer act on errorView, emptyView and adListView through the
        // FavoritesUI overrides.
        stateRenderer.renderState(presenterState, this)
    }

    companion object {

        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }
}
