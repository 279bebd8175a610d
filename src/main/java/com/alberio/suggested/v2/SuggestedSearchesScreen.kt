/*
 * Renders a search screen driven by a view model: it collects the view model's state in a
 * lifecycle-aware way, passes loading, error and one-shot events to callbacks supplied by the
 * host, and draws a search field above a list of suggestions. Text edits and keyboard submits go
 * back to the view model. Each row turns a tap into a SuggestedSearchItemEvent, which is sent to
 * handleSuggestedSearchItemEvent. Recent-search rows switch their icon, tint and emitted event on
 * the save feature flag, so the three private helpers at the end must agree on which branch means
 * what.
 */
package com.alberio.suggested.v2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.SearchTextField
import com.alberio.components.ui.composables.SuggestedRecentSearchLabelItem
import com.alberio.components.ui.composables.SuggestedSearchItem
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.core.android.extensions.get
import com.alberio.searchFilters.R
import com.alberio.suggested.model.CategorySuggestionUiModel
import com.alberio.suggested.model.RecentSearchSuggestionLabelUiModel
import com.alberio.suggested.model.RecentSearchSuggestionUiModel
import com.alberio.suggested.ui.SuggestedCategoryItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchRemoveItemClick
import com.alberio.suggested.ui.SuggestedRecentSearchSaveItemClick
import com.alberio.suggested.ui.SuggestedSearchItemEvent
import com.alberio.suggested.v2.event.SuggestedSearchesUiEvent
import com.alberio.suggested.v2.viewmodel.SuggestedSearchesViewModel
import kotlinx.coroutines.flow.collectLatest

@Composable
fun SuggestedSearchesScreen(
    viewModel: SuggestedSearchesViewModel,
    isSaveRecentSearchFeatureFlagEnabled: Boolean,
    onShowLoading: (Boolean) -> Unit,
    onShowError: (Throwable) -> Unit,
    onEvent: (SuggestedSearchesUiEvent) -> Unit,
) {
    val scaffoldState = rememberScaffoldState()
    val context = LocalContext.current
    val lifecycle = LocalLifecycleOwner.current.lifecycle

    // State is only collected while the lifecycle is at least STARTED, and each new state value
    // triggers a recomposition.
    val uiState by viewModel.state.collectAsStateWithLifecycle()
    // Forward one-shot UI events only while the screen is at least started
    LaunchedEffect(Unit) {
        // The effect is keyed on Unit, so it starts once when the screen enters composition;
        // repeatOnLifecycle then cancels collection on stop and restarts it on the next start.
        lifecycle.repeatOnLifecycle(Lifecycle.State.STARTED) {
            viewModel.event.collectLatest { event -> onEvent(event) }
        }
    }

    // Keying on isLoading makes onShowLoading fire once per change of the flag, not on every
    // recomposition.
    LaunchedEffect(uiState.isLoading) { onShowLoading(uiState.isLoading) }
    // Keying on error makes onShowError fire once per change of the error, not on every
    // recomposition.
    LaunchedEffect(uiState.error) { uiState.error?.let { onShowError(it) } }

    // A null title is passed on as null, and get(context) is only invoked when a title exists.
    MAScaffold(
        modifier = Modifier.fillMaxSize(),
        state = scaffoldState,
        topBar = { MABackTopBar(title = uiState.currentSearch.title?.get(context)) },
        content = { _ ->
            Column {
                // A null query shows as an empty field.
                val searchText = uiState.currentSearch.query.orEmpty()
                // The field value is rebuilt from state on every recomposition, so typed text only
                // appears once the view model updates the query. The cursor sits at the end of the
                // query, for example "bike" gives TextRange(4), and a null query gives
                // TextRange.Zero.
                SearchTextField(
                    modifier = Modifier.padding(horizontal = 16.dp, vertical = 8.dp),
                    value = TextFieldValue(
                        text = searchText,
                        selection = uiState.currentSearch.query?.let { TextRange(it.length) } ?: TextRange.Zero
                    ),
                    isAutoFocused = true,
                    onValueChanged = { viewModel.onSearchValueChanged(it) },
                    onSearch = { viewModel.onSearchSubmitKeyboard(it) }
                )
                // Rows are chosen by runtime type; the label row uses a fixed string resource, and
                // both clickable row kinds route to the same view model handler.
                LazyColumn(
                    content = {
                        items(uiState.suggestions) { item ->
                            when (item) {
                                is RecentSearchSuggestionLabelUiModel ->
                                    SuggestedRecentSearchLabelItem(R.string.saved_search_list_label)

                                is RecentSearchSuggestionUiModel ->
                                    SuggestedRecentSearchItem(
                                        suggestion = item,
                                        isSaveRecentSearchFeatureFlagEnabled = isSaveRecentSearchFeatureFlagEnabled,
                                        onActionClick = viewModel::handleSuggestedSearchItemEvent
                                    )

                                is CategorySuggestionUiModel ->
                                    SuggestedCategoryItem(item, viewModel::handleSuggestedSearchItemEvent)
                            }
                        }
                    }
                )
            }
        }
    )
}

/**
 * Tapping the row always emits SuggestedRecentSearchItemClick, while the trailing action emits a
 * save or remove event depending on the flag.
 */
@Suppress("FunctionNaming")
@Composable
fun SuggestedRecentSearchItem(
    suggestion: RecentSearchSuggestionUiModel,
    isSaveRecentSearchFeatureFlagEnabled: Boolean,
    onActionClick: (SuggestedSearchItemEvent) -> Unit
) {
    SuggestedSearchItem(
        query = suggestion.query,
        text = suggestion.text,
        category = suggestion.filters,
        onClick = { onActionClick(SuggestedRecentSearchItemClick(suggestion)) },
        onCloseClick = {
            onActionClick(
                getItemEvent(
                    recentSearchVM = suggestion,
                    isSaveRecentSearchFeatureFlagEnabled = isSaveRecentSearchFeatureFlagEnabled
                )
            )
        },
        closeIcon = getActionIconResource(suggestion.isSaved, isSaveRecentSearchFeatureFlagEnabled),
        closeIconTint = getActionIconTintColor(isSaveRecentSearchFeatureFlagEnabled)
    )
}

/**
 * Category rows pass no action icon, so the only interaction is a tap on the whole row, which
 * emits SuggestedCategoryItemClick.
 */
@Suppress("FunctionNaming")
@Composable
fun SuggestedCategoryItem(
    suggestion: CategorySuggestionUiModel,
    onClickItem: (SuggestedCategoryItemClick) -> Unit
) {
    SuggestedSearchItem(
        query = suggestion.searchText,
        text = suggestion.suggestion.keyword,
        category = suggestion.categoryLabel,
        onClick = { onClickItem(SuggestedCategoryItemClick(suggestion)) }
    )
}

/**
 * With the flag on, the icon is a filled heart for saved items and an outline heart otherwise;
 * with it off, isSaved is ignored. For example, isSaved=true with the flag off gives ic_close_v2.
 */
private fun getActionIconResource(isSaved: Boolean, isSaveRecentSearchFeatureFlagEnabled: Boolean): Int {
    return if (isSaveRecentSearchFeatureFlagEnabled) {
        if (isSaved) R.drawable.ic_heart_filled else R.drawable.ic_heart
    } else {
        R.drawable.ic_close_v2
    }
}

/**
 * This must be composable because it reads colors from MaterialTheme.
 */
@Composable
private fun getActionIconTintColor(isSaveRecentSearchFeatureFlagEnabled: Boolean): Color {
    return if (isSaveRecentSearchFeatureFlagEnabled) {
        MaterialTheme.actionC
    } else {
        MaterialTheme.actionB
    }
}

/**
 * This mirrors getActionIconResource: heart icons emit a save event whether or not the item is
 * already saved, and the close icon emits a remove event.
 */
private fun getItemEvent(
    recentSearchVM: RecentSearchSuggestionUiModel,
    isSaveRecentSearchFeatureFlagEnabled: Boolean
): SuggestedSearchItemEvent {
    return if (isSaveRecentSearchFeatureFlagEnabled) {
        SuggestedRecentSearchSaveItemClick(recentSearchVM)
    } else {
        SuggestedRecentSearchRemoveItemClick(recentSearchVM)
    }
}
