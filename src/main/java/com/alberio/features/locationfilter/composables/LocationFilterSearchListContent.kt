/*
 * Renders the location filter's search screen from a ListUiState. The top-level function branches
 * on the state's result: success and recent-location states show a search box above a scrolling
 * list, an error shows only the search box in its error style, and the close, chosen and reset
 * states show nothing and only fire callbacks. Typing, search clicks, row taps and recent-location
 * deletions all go to the LocationFilterSearchInteractions object. The onChosenLocation and
 * onBackPressed parameters are called only from the terminal states.
 */
package com.alberio.features.locationfilter.composables

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.LazyColumnWithScrollbar
import com.alberio.components.ui.composables.SuggestedRecentSearchItem
import com.alberio.components.ui.composables.SuggestedRecentSearchLabelItem
import com.alberio.components.ui.composables.boldText
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.features.locationfilter.R
import com.alberio.features.locationfilter.states.ListUiState
import com.alberio.features.locationfilter.states.LocationFilterSearchListResultsUiState
import com.alberio.features.locationfilter.viewmodels.LocationFilterResult
import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions
import com.alberio.features.locationfilter.viewmodels.RecentLocationLabelResult
import com.alberio.features.locationfilter.viewmodels.RecentLocationResult
import com.alberio.features.locationfilter.viewmodels.SearchLocationResult
import com.alberio.searchFilters.handler.SearchLocation
import com.alberio.searchFilters.handler.SearchLocationBuilder

@Composable
fun LocationFilterSearchListContent(
    modifier: Modifier = Modifier,
    listState: ListUiState,
    interactions: LocationFilterSearchInteractions,
    onChosenLocation: (location: SearchLocation) -> Unit,
    onBackPressed: () -> Unit,
) {
    // The `when` covers every subtype shown here with no else branch. Row taps in the two list
    // states go to interactions::onChosenSearchListLocation, not to this function's
    // onChosenLocation parameter, which runs only once a LocationChosen or Reset state arrives.
    when (val state = listState.state) {
        is LocationFilterSearchListResultsUiState.Success -> {
            LocationFilterSearchListContentSuccess(
                modifier = modifier,
                searchTerm = listState.searchTerm,
                isSearchBoxAutoFocused = listState.isSearchBoxAutoFocused,
                locations = state.locations,
                interactions = interactions,
                onChosenLocation = interactions::onChosenSearchListLocation,
            )
        }
        is LocationFilterSearchListResultsUiState.Error -> LocationFilterSearchListContentError(
            modifier, listState.searchTerm, listState.isSearchBoxAutoFocused, interactions
        )
        is LocationFilterSearchListResultsUiState.Close -> {
            // SideEffect is not keyed, so onBackPressed runs after every successful composition
            // that happens while the state is still Close, not just the first one.
            SideEffect { onBackPressed() }
        }
        is LocationFilterSearchListResultsUiState.LocationChosen -> {
            // Keyed on the LocationChosen state, so the callback runs once per chosen location
            // rather than on every recomposition.
            LaunchedEffect(state) { onChosenLocation(state.location) }
        }
        is LocationFilterSearchListResultsUiState.Reset -> {
            // Reset hands its location to the same callback as a chosen one, once per Reset state.
            LaunchedEffect(state) { onChosenLocation(state.location) }
        }

        is LocationFilterSearchListResultsUiState.RecentLocationsLoaded -> {
            // Same layout as Success, but this branch passes a delete handler, so the close icon
            // on each recent item calls interactions; in Success the default no-op handler is used
            // instead.
            LocationFilterSearchListContentSuccess(
                modifier = modifier,
                searchTerm = listState.searchTerm,
                isSearchBoxAutoFocused = listState.isSearchBoxAutoFocused,
                locations = state.locations,
                interactions = interactions,
                onChosenLocation = interactions::onChosenSearchListLocation,
                onDeleteRecentLocation = interactions::onDeleteRecentListLocation
            )
        }
    }
}

/**
 * Stacks the search box, a 16 dp gap and the results list. onDeleteRecentLocation defaults to an
 * empty lambda for lists that have no recent items.
 */
@Composable
fun LocationFilterSearchListContentSuccess(
    modifier: Modifier = Modifier,
    searchTerm: String,
    isSearchBoxAutoFocused: Boolean,
    locations: List<LocationFilterResult>,
    interactions: LocationFilterSearchInteractions,
    onChosenLocation: (SearchLocation) -> Unit,
    onDeleteRecentLocation: (SearchLocation) -> Unit = {}
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        // The padding leaves out the bottom edge; the Spacer below provides the gap before the
        // list.
        LocationFilterSearchBox(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                ),
            searchTerm = searchTerm,
            isError = false,
            isAutoFocused = isSearchBoxAutoFocused,
            placeholderRes = R.string.location_filter_list_searchBox_hint,
            onSearchValueChanged = interactions::onSearchListValueChanged,
            onSearchClick = interactions::onSearchListClick
        )
        Spacer(Modifier.height(16.dp))
        // The arguments are positional, so their order must match LocationFilterSearchListResults:
        // term, list, choose, delete.
        LocationFilterSearchListResults(searchTerm, locations, onChosenLocation, onDeleteRecentLocation)
    }
}

/**
 * Shows the search box with isError set to true and no results list, so the user can edit the term
 * and search again.
 */
@Composable
fun LocationFilterSearchListContentError(
    modifier: Modifier = Modifier,
    searchTerm: String,
    isSearchBoxAutoFocused: Boolean,
    interactions: LocationFilterSearchInteractions
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        LocationFilterSearchBox(
            modifier = Modifier
                .padding(
                    start = 16.dp,
                    top = 8.dp,
                    end = 16.dp
                ),
            searchTerm = searchTerm,
            isError = true,
            isAutoFocused = isSearchBoxAutoFocused,
            placeholderRes = R.string.location_filter_list_searchBox_hint,
            onSearchValueChanged = interactions::onSearchListValueChanged,
            onSearchClick = interactions::onSearchListClick
        )
    }
}

/**
 * One tappable search result. The parts of text that match query are shown in bold through
 * boldText, and long names are cut to two lines with an ellipsis.
 */
@Composable
fun LocationFilterSearchListResultRowView(
    modifier: Modifier = Modifier,
    query: String,
    text: String,
    onClick: () -> Unit,
) {
    Box(modifier = modifier.fillMaxWidth()) {
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight()
                .clickable(onClick = { onClick() })
                .padding(vertical = 10.dp),
            horizontalArrangement = Arrangement.Start,
        ) {
            Text(
                text = boldText(string = text, bold = query),
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight(),
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = TextStyle_M.regular(),
            )
        }
    }
}

/**
 * Lazily renders a mixed list of search results, recent locations and the recent-locations label,
 * picking a row composable by each item's runtime type.
 */
@Composable
fun LocationFilterSearchListResults(
    searchTerm: String,
    locations: List<LocationFilterResult>,
    onChosenLocation: (SearchLocation) -> Unit,
    onDeleteRecentLocation: (SearchLocation) -> Unit
) {
    LazyColumnWithScrollbar {
        items(
            locations,
            key = { "lfsl-" + it.hashCode() }
        ) {
            // Any LocationFilterResult subtype not matched below falls to the else branch and
            // takes up no space.
            when (it) {
                is SearchLocationResult -> {
                    // checkNotNull throws IllegalStateException if SearchLocationBuilder gives no
                    // text for this location, so a search result always shows a non-null label.
                    val text = checkNotNull(SearchLocationBuilder.getText(it.searchLocation))
                    LocationFilterSearchListResultRowView(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 16.dp),
                        query = searchTerm,
                        text = text,
                        onClick = { onChosenLocation(it.searchLocation) }
                    )
                }
                is RecentLocationResult -> {
                    // As for search results, a null text throws. Tapping the item chooses it, and
                    // its close action deletes it from recents.
                    val text = checkNotNull(SearchLocationBuilder.getText(it.searchLocation))
                    SuggestedRecentSearchItem(
                        text = text,
                        onClick = { onChosenLocation(it.searchLocation) },
                        onCloseClick = { onDeleteRecentLocation(it.searchLocation) }
                    )
                }
                is RecentLocationLabelResult -> {
                    // A header row with no click handling that labels the recent-locations
                    // section.
                    SuggestedRecentSearchLabelItem(
                        R.string.location_filter_list_recent_location_label
                    )
                }
                else -> {}
            }
        }
    }
}
