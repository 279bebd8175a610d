/*
 * Shows one saved search row in a Kollection list by hosting Compose content inside a FrameLayout
 * inflated from a layout. The current row state lives in a MutableStateFlow that starts from a
 * placeholder saved search. bind writes each incoming SavedSearch into the flow, and the
 * composition collects it and recomposes. Any other SavedSearchListItemViewModel type is ignored
 * and leaves the last state on screen.
 */
package com.alberio.savedSearch.ui.item

import android.annotation.SuppressLint
import android.content.Context
import android.widget.FrameLayout

import androidx.compose.runtime.collectAsState
import androidx.compose.ui.platform.ComposeView

import com.fenlelia.android.extensions.view.bindView
import com.alberio.core.android.extensions.setContentView
import com.alberio.kollection.KollectionItemView
import com.alberio.savedSearch.ui.viewModel.AlertStatus
import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel
import com.alberio.searchFilters.R
import com.alberio.searchFilters.ui.viewModel.SearchInfoViewModel

import kotlinx.coroutines.flow.MutableStateFlow

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

@SuppressLint("ViewConstructor")
class SavedSearchItemView(
    context: Context,
    internal val actionHandler: (SavedSearchListItemAction) -> Unit
) : FrameLayout(context), KollectionItemView<SavedSearchListItemViewModel>, KoinComponent {

    /**
     * Looked up in the inflated layout, so it is read only after setContentView has run in init.
     */
    private val composeView: ComposeView by bindView(R.id.compose_view)
    /**
     * Placeholder with empty id and texts, shown only until the first bind supplies real data.
     */
    private val initialSearchInfoViewModel = SearchInfoViewModel(
        id = "",
        subTitle = "",
        title = "",
        categoryIcon = R.drawable.ic_cat_motor
    )
    private val initialAlertStatus = AlertStatus.Available(
        emailEnabled = false,
        pushEnabled = false
    )
    private val initialSavedSearch: SavedSearchListItemViewModel.SavedSearch =
        SavedSearchListItemViewModel.SavedSearch(
            searchInfoViewModel = initialSearchInfoViewModel,
            alertStatus = initialAlertStatus,
            isSelected = false
        )
    /**
     * The single source of row state: bind writes to it and the composition reads from it.
     */
    private val stateFlow: MutableStateFlow<SavedSearchListItemViewModel.SavedSearch> = MutableStateFlow(
        initialSavedSearch
    )

    init {
        // Must run before composeView is read, because the view only exists once this layout is
        // inflated.
        setContentView(R.layout.item_saved_search)
        composeView.setContent {
            val state = stateFlow.collectAsState()
            // Receives the view, and with it actionHandler, plus the live State, so user actions
            // can be passed on with the current saved search.
            val interactions = SavedSearchItemInteractions(
                view = this,
                state = state
            )
            ItemSavedSearchView(state = state.value, interactions = interactions)
        }
    }

    override fun bind(viewModel: SavedSearchListItemViewModel) {
        // Other subtypes return early, leaving the previous state in place.
        if (viewModel !is SavedSearchListItemViewModel.SavedSearch) return
        stateFlow.value = viewModel
    }

    /**
     * The payload is not used; a partial update does the same full state replacement as a plain
     * bind.
     */
    override fun bind(viewModel: SavedSearchListItemViewModel, payload: List<Any>) {
        if (viewModel !is SavedSearchListItemViewModel.SavedSearch) return
        bind(viewModel)
    }
}
