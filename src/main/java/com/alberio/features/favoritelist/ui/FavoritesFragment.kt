/*
 * Shows the favorites list screen: a toolbar with back and delete-all actions, the shared ad list
 * view, and error and empty views. All of them are driven by a FavoritesPresenter taken from the
 * Koin scope. The presenter serves as the list view's companion and action handler and receives
 * the retry, delete-all and confirmation callbacks. In return it pushes AdListPresenterState
 * values, which showState passes with this fragment to a shared renderer. The base fragment gets
 * the presenter and UI through providePresenter and provideUi.
 */
@file:OptIn(org.koin.core.annotation.KoinInternalApi::class)
package com.alberio.features.favoritelist.ui

import android.os.Bundle
import android.view.View
import androidx.appcompat.widget.Toolbar
import com.fenlelia.android.extensions.fragment.bindView
import com.alberio.adList.ui.AdListView
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.ui.AdListPresenterStateRenderer
import com.alberio.adListCommon.ui.views.AdListErrorView
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.components.ui.views.GenericEmptyCaseView
import com.alberio.core.base.BaseFragment
import com.alberio.core.base.BasePresenter
import com.alberio.features.favoritelist.FavoritesPresenter
import com.alberio.features.favoritelist.R
import org.koin.android.ext.android.getKoinScope

class FavoritesFragment : BaseFragment<FavoritesUI>(), FavoritesUI {

    private val toolbar by bindView<Toolbar>(R.id.toolbar)

    override val errorView: AdListErrorView by bindView(R.id.errorView)
    override val emptyView by bindView<GenericEmptyCaseView>(R.id.emptyView)
    override val adListView: AdListView by bindView(R.id.adListView)

    /**
     * Resolved on first use and then cached, so every call in this fragment reaches the same
     * presenter instance.
     */
    private val presenter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<FavoritesPresenter>()
    }

    private val stateRenderer by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        getKoinScope().get<AdListPresenterStateRenderer>()
    }

    override val layout = R.layout.fragment_favorites


    override fun providePresenter(): BasePresenter<FavoritesUI> = presenter

    override fun provideUi(): FavoritesUI = this

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        setupToolbar()
        adListView.configure(
            companion = presenter,
            actionHandler = presenter,
            lifecycleOwner = viewLifecycleOwner,
        )

        errorView.onRetryButtonClicked = { presenter.onRetryClicked() }

        // The base implementation is called last, so the toolbar, list view and retry handler are
        // already set up when it runs.
        super.onViewCreated(view, savedInstanceState)
    }

    private fun setupToolbar() {
        with(toolbar) {
            setNavigationIcon(R.drawable.ic_arrow_back)
            setNavigationOnClickListener { onUpPressed() }
            inflateMenu(R.menu.new_favorites)
            setOnMenuItemClickListener { item ->
                if (item.itemId == R.id.deleteFavoritesAction) {
                    presenter.onDeleteAllClicked()
                }
                // Every menu click is reported as handled, including items other than delete-all.
                true
            }
        }
    }

    private fun onUpPressed() {
        activity?.onBackPressedDispatcher?.onBackPressed()
    }

    override fun showDeleteAllConfirmation() {
        // Only the positive button calls back into the presenter, so deletion waits for
        // confirmation.
        DialogBuilder.get(requireContext())
            .setTitle(R.string.delete_all_confirmation_dialog_title)
            .setMessage(R.string.delete_all_confirmation_dialog_message)
            .setPositiveButton(R.string.delete_all_confirmation_dialog_possitive_button) { _, _ -> presenter.onDeleteAllConfirmed() }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    override fun showState(presenterState: AdListPresenterState) {
        stateRenderer.renderState(presenterState, this)
    }

    companion object {
        fun newInstance(): FavoritesFragment = FavoritesFragment()
    }

}
