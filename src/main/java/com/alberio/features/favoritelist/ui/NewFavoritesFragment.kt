/*
 * Shows the favorites ad list and sends user actions to an injected presenter, which also serves
 * as the list's companion and action handler. The views are bound by id from the fragment's
 * layout. An injected renderer draws each presenter state onto this fragment. A refresh is
 * requested on every start, and the favorites count is passed to an optional callback set by the
 * host.
 */
package com.alberio.features.favoritelist.ui

import android.os.Bundle
import android.view.View
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.adList.ui.AdListView
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.features.favoritelist.NewFavoritesPresenter
import com.alberio.features.favoritelist.R
import org.koin.android.ext.android.inject

class NewFavoritesFragment : BaseFragment<NewFavoritesUI>(), NewFavoritesUI {

    companion object {
        fun newInstance(): NewFavoritesFragment = NewFavoritesFragment()
    }

    override val errorView: AdListErrorView by bindView(R.id.errorView)
    override val emptyView: GenericEmptyCaseView by bindView(R.id.emptyView)
    override val adListView: AdListView by bindView(R.id.adListView)

    private val presenter: NewFavoritesPresenter by inject()
    private val stateRenderer: AdListPresenterStateRenderer by inject()

    override val layout = R.layout.fragment_new_favorites

    /**
     * Stays null until setNumberOfFavoritesListener is called, so counts reported before then are
     * dropped.
     */
    private var numberOfFavoritesListener: ((Int) -> Unit)? = null

    override fun providePresenter(): BasePresenter<NewFavoritesUI> = presenter

    override fun provideUi(): NewFavoritesUI = this

    override fun onStart() {
        // Runs before super.onStart, on every start rather than only the first.
        presenter.onSwipeToRefresh()
        super.onStart()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        // The list wiring and the retry hook are set up before super.onViewCreated runs.
        adListView.configure(companion = presenter,
            actionHandler = presenter,
            lifecycleOwner = viewLifecycleOwner)
        errorView.onRetryButtonClicked = {
            presenter.onRetryClicked()
        }
        super.onViewCreated(view, bundle)
    }

    override fun showState(presenterState: AdListPresenterState) {
        stateRenderer.renderState(presenterState, this)
    }

    fun setNumberOfFavoritesListener(listener: (Int) -> Unit) {
        numberOfFavoritesListener = listener
    }

    /**
     * The elvis operator keeps the result Unit when no listener is set.
     */
    override fun notifyNumberOfFavorites(favoritesCount: Int) =
        numberOfFavoritesListener?.invoke(favoritesCount) ?: Unit

    fun showDeleteAllConfirmation() {
        val context = requireContext()
        // Only the positive button calls the presenter; the negative button has a null listener,
        // so it just closes the dialog.
        DialogBuilder
            .get(context)
            .setTitle(R.string.delete_all_confirmation_dialog_title)
            .setMessage(R.string.delete_all_confirmation_dialog_message)
            .setPositiveButton(R.string.delete_all_confirmation_dialog_possitive_button) { _, _ ->
                presenter.onDeleteAllConfirmed()
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }
}
