/*
 * Hosts the favorites list as a Compose screen inside a fragment, wiring an injected view model's
 * state and one-shot events to the UI and to navigation. onCreateView builds a ComposeView that
 * renders composeFavoritesContent. That composable collects the state flow, reports which favorite
 * ads become visible through an impression tracker, and passes the favorites count to an optional
 * host listener. The delete-all confirmation dialog is opened through the parent contract, and
 * confirming it calls back into the view model.
 */
package com.alberio.features.favoritelist.v2

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.State
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.Fragment
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.components.ui.dialogs.DialogBuilder
import com.alberio.components.ui.extensions.safeSetContent
import com.alberio.components.ui.theme.MATheme
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.features.favoritelist.R
import com.alberio.features.favoritelist.ui.FavoritesUiParentContract
import com.alberio.navigation.Navigator
import org.koin.android.ext.android.inject

class FavoritesFragment : Fragment(), FavoritesUiParentContract {
    private val viewModel: FavoritesViewModel by inject()
    private val navigator: Navigator by inject()
    /**
     * Stays null until the host calls setNumberOfFavoritesListener; while null, count updates are
     * dropped.
     */
    private var numberOfFavoritesListener: ((Int) -> Unit)? = null

    @Composable
    private fun composeFavoritesContent() {
        val uiState = viewModel.stateFlow.collectAsState()
        val listState = rememberLazyListState()
        val updateAction = viewModel::onRecommendedAdImpressionsCollected
        val reportingPolicy: (ItemImpression<FavoriteAd>) -> Unit = { }
        val lifecycleOwner = LocalLifecycleOwner.current
        // The tracker is rebuilt whenever any remember key changes, and it sends collected
        // impressions to the view model.
        val newFavoriteAdImpressionTracker =
            remember(lifecycleOwner, listState, updateAction, reportingPolicy) {
                LazyListItemImpressionTracker<FavoriteAd>(
                    lifecycleOwner = lifecycleOwner,
                    lazyListState = listState,
                    updateAction = updateAction,
                    reportingPolicy = reportingPolicy
                )
            }
        // Reassigned on every recomposition so the index filtering below always checks against the
        // current ads list.
        newFavoriteAdImpressionTracker.items = uiState.value.ads
        // Report impressions only for visible indices that still map to a favorite ad
        val visibleItemsIndex = remember(newFavoriteAdImpressionTracker.lazyListState) {
            derivedStateOf {
                newFavoriteAdImpressionTracker.visibleItemsIndex
            }
        }.value.toMutableList()
        // Restarts whenever the visible index list changes. It drops indices past the end of the
        // ads list and indices whose item is not a FavoriteAd. For example, with five ads and
        // visible indices [3, 4, 5], only [3, 4] are reported.
        LaunchedEffect(visibleItemsIndex) {
            newFavoriteAdImpressionTracker.requestUpdate(
                visibleItemsIndex = visibleItemsIndex.filter { it < newFavoriteAdImpressionTracker.items.size }
                    .filter { newFavoriteAdImpressionTracker.items[it] is FavoriteAd }
                    .toMutableList()
            )
        }

        // Keyed on the count, so the listener fires on first composition and again only when the
        // count changes, not on every recomposition. A listener set later waits for the next
        // change.
        LaunchedEffect(uiState.value.numFavorites) {
            numberOfFavoritesListener?.invoke(uiState.value.numFavorites)
        }

        // Keyed on Unit, so the event flow is collected once per composition and cancelled when
        // the composition is disposed.
        LaunchedEffect(Unit) {
            viewModel.eventsFlow.collect { event ->
                when (event) {
                    is FavoriteEvents.NavigateToAdDetail ->
                        navigator.navigateToAdDetail(
                            event.adId,
                            requireContext().asNavigationAwareComponent()
                        )
                }
            }
        }

        MATheme {
            composeFavoritesScreen(listState, uiState)
        }
    }

    @Composable
    private fun composeFavoritesScreen(
        listState: LazyListState,
        uiState: State<FavoritesUiState>
    ) {
        FavoritesScreen(
            modifier = Modifier,
            state = uiState.value,
            interactions = viewModel,
            lazyListState = listState,
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View = ComposeView(requireContext()).apply {
        // Tying disposal to viewLifecycleOwner rather than the fragment stops the composition and
        // its effects when the view is destroyed, even if the fragment instance is kept.
        setViewCompositionStrategy(
            ViewCompositionStrategy.DisposeOnLifecycleDestroyed(viewLifecycleOwner)
        )
        safeSetContent {
            composeFavoritesContent()
        }
    }

    fun setNumberOfFavoritesListener(listener: (Int) -> Unit) {
        this.numberOfFavoritesListener = listener
    }

    /**
     * Only the positive button triggers deletion, and the negative button just dismisses the
     * dialog.
     */
    override fun showDeleteAllConfirmation() {
        DialogBuilder.get(requireContext())
            .setTitle(R.string.delete_all_confirmation_dialog_title)
            .setMessage(R.string.delete_all_confirmation_dialog_message)
            .setPositiveButton(R.string.delete_all_confirmation_dialog_possitive_button) { _, _ ->
                viewModel.onDeleteAllConfirmed()
            }
            .setNegativeButton(R.string.no, null)
            .show()
    }

    companion object {
        /**
         * Creates the fragment with no arguments bundle, so it needs no state passed in.
         */
        fun newInstance(): FavoritesFragment {
            return FavoritesFragment()
        }
    }
}
