/*
 * Builds the search results screen: a search bar that slides out of view as the user scrolls, the
 * active filter and sorting rows under it, and a result list that shows the ads, an empty landing
 * or an error landing depending on the presenter state. SearchResultsScreen keeps the bar's height
 * and offset as local state, and a nested scroll connection takes vertical scroll before the list
 * does, so the bar moves before the list. SearchResultsScreen and ResultList each collect the same
 * events flow and act only on the events they handle. User actions are passed to
 * SearchResultUiInteractions.
 */
package com.alberio.adList.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.rememberScaffoldState
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.rememberNestedScrollInteropConnection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.Velocity
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.CircleShape
import com.alberio.adList.ui.compose.ActiveSearchFilters
import com.alberio.adList.ui.compose.AdList
import com.alberio.adList.ui.compose.SaveSearchButton
import com.alberio.adList.ui.compose.SortingRow
import com.alberio.adListCommon.AdListPresenterState
import com.alberio.adListCommon.AdListRowAware
import com.alberio.ads.R
import com.alberio.components.ui.composables.FakeSearchTextField
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import kotlinx.coroutines.flow.Flow
import kotlin.math.roundToInt

@Suppress("LongMethod", "CyclomaticComplexMethod", "ComplexCondition")
@Composable
private fun AssistedAiSnackbar(
    modifier: Modifier = Modifier,
    state: SnackbarHostState
) {
    // Each snackbar shown through this host state is drawn by the assisted search snackbar, which
    // ignores the message it was given.
    SnackbarHost(
        hostState = state,
        modifier = modifier.fillMaxWidth()
    ) { data ->
        ComposableSingletonsSearchResultsScreen.assistedSearchSnackbar(data)
    }
}

@Composable
private fun Distance(modifier: Modifier, distance: String) {
    // Modifier order matters here: the shadow is drawn before clipping so it shows outside the
    // circle, and padding comes last so it stays inside the border.
    Row(
        modifier = modifier
            .wrapContentWidth()
            .shadow(8.dp, CircleShape)
            .clip(CircleShape)
            .background(MaterialTheme.MAColors.surface, CircleShape)
            .border(1.dp, MaterialTheme.MAColors.outline, CircleShape)
            .padding(20.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_poi24),
            contentDescription = null,
            tint = MaterialTheme.MAColors.onSurface
        )
        Text(text = distance, style = TextStyle_M.medium())
    }
}

@Composable
private fun EmptyScreen(
    onSaveSearchClick: () -> Unit
) {
    // Shown when the presenter reports no ads. The button passes the tap to the caller's
    // save-search action.
    MALanding(
        title = string(R.string.empty_case_ads_message),
        text = string(R.string.empty_case_ads_description),
        image = R.drawable.img_no_ads_v3,
        actions = {
            MAButton(
                text = string(R.string.empty_case_save_alert_message),
                style = MAButtonStyles.solidPrimary,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 100.dp),
                onClick = onSaveSearchClick
            )
        }
    )
}

@Composable
private fun ErrorScreen(
    onRetryClick: () -> Unit
) {
    // Shown only when the first page fails to load. Errors on later pages keep the list on screen
    // instead.
    MALanding(
        title = "",
        text = string(R.string.error_fetching_ad_list),
        image = R.drawable.ic_error_conection,
        actions = {
            MAButton(
                text = string(R.string.label_retry),
                style = MAButtonStyles.solidPrimary,
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 100.dp),
                onClick = onRetryClick
            )
        }
    )
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun ResultList(
    modifier: Modifier = Modifier,
    state: SearchResultsUiState,
    interactions: SearchResultUiInteractions,
    events: Flow<SearchResultsEvents>
) {
    val adListState = state.adListUiState

    val lazyListState = rememberLazyListState()
    val nestedScrollInteropConnection = rememberNestedScrollInteropConnection()

    // Set to true when the user pulls to refresh. It is cleared only by the effect below, once a
    // new list state arrives.
    var isRefreshing by remember { mutableStateOf(false) }

    val refreshState = rememberPullRefreshState(
        refreshing = isRefreshing,
        onRefresh = {
            isRefreshing = true
            interactions.onSwipeToRefresh()
        })

    // The effect restarts whenever the state object changes. Initial and InitialLoading are
    // skipped, so the spinner stays up until a state with a result or an error arrives.
    LaunchedEffect(adListState) {
        if (adListState !is AdListPresenterState.Initial && adListState !is AdListPresenterState.InitialLoading) {
            isRefreshing = false
        }
    }

    LaunchedEffect(events) {
        events.collect {
            if (it == SearchResultsEvents.ScrollToTop) {
                // A failed scroll is ignored
                runCatching { lazyListState.animateScrollToItem(0) }
            }
        }
    }

    // Only Empty and LoadingFirstPageError replace the list. Paging states, including a next-page
    // error, keep the rows already loaded and keep pull-to-refresh working.
    when (adListState) {
        is AdListPresenterState.AdsLoaded,
        is AdListPresenterState.Initial,
        is AdListPresenterState.InitialLoading,
        is AdListPresenterState.LoadingMore,
        is AdListPresenterState.AllPagesLoaded,
        is AdListPresenterState.LoadingNextPageError -> {
            Box(
                modifier = modifier
                    .pullRefresh(refreshState)
            ) {
                // The cast requires every state in this branch to implement AdListRowAware. A
                // state that didn't would throw here. The interop connection lets this list's
                // scroll also reach a nested-scroll parent in the Android View system.
                AdList(
                    modifier = Modifier.fillMaxWidth().nestedScroll(nestedScrollInteropConnection),
                    rows = (adListState as AdListRowAware).allRows,
                    lazyState = lazyListState,
                    interactions = interactions,
                )

                // The distance label floats at the top centre over the list. It is drawn only when
                // the state has one.
                state.distance?.let {
                    Distance(Modifier.align(Alignment.TopCenter).padding(12.dp), it)
                }

                // Declared last in the Box, so it is drawn on top of the list and the distance
                // label.
                PullRefreshIndicator(
                    refreshing = isRefreshing,
                    state = refreshState,
                    modifier = Modifier.align(Alignment.TopCenter),
                )
            }
        }
        is AdListPresenterState.Empty -> EmptyScreen(interactions::onSaveSearchClicked)
        is AdListPresenterState.LoadingFirstPageError -> ErrorScreen(interactions::onRetryClicked)
    }
}

@Composable
fun SearchResultsScreen(
    state: SearchResultsUiState,
    interactions: SearchResultUiInteractions,
    events: Flow<SearchResultsEvents>
) {
    val scaffoldState = rememberScaffoldState()
    val assistedAiSnackbarHostState = remember { SnackbarHostState() }
    // Resolved during composition so that the coroutine below can use a plain string.
    val filteredAdsMessage = string(R.string.filtered_ads_message)
    LaunchedEffect(events) {
        events.collect {
            when (it) {
                // Snackbars shown through the scaffold's host and through the assisted AI host
                // queue separately. ScrollToTop is handled by ResultList, so it is ignored here.
                SearchResultsEvents.FilteredAds -> scaffoldState.snackbarHostState.showSnackbar(filteredAdsMessage)
                SearchResultsEvents.ShowAssistedAiSnackbarSuccess -> assistedAiSnackbarHostState.showSnackbar("")
                else -> {}
            }
        }
    }

    val toolbarHeight = 64.dp
    // Only the starting value. toolbarHeightPx is replaced by the measured height of the search
    // field after its first layout.
    val initialToolbarHeightPx = with(LocalDensity.current) { toolbarHeight.roundToPx() }
    var toolbarHeightPx by remember { mutableIntStateOf(initialToolbarHeightPx) }
    // Always between -toolbarHeightPx and 0. Zero means the bar is fully shown, and
    // -toolbarHeightPx means it is fully hidden.
    var toolbarOffsetHeightPx by remember { mutableIntStateOf(0) }
    val nestedScrollConnection = remember {
        object : NestedScrollConnection {
            // Moves the search toolbar with the scroll, between fully hidden and fully shown
            override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
                val delta = available.y
                val previousOffset = toolbarOffsetHeightPx.toFloat()
                // Example with toolbarHeightPx = 168: an upward scroll of -200 starting from -50
                // gives -250, which is clamped to -168. The connection returns -118 as consumed,
                // and the remaining -82 scrolls the list. A later scroll of +30 moves the offset
                // back to -138.
                val newOffset = (delta + previousOffset).coerceIn(-toolbarHeightPx.toFloat(), 0f)
                toolbarOffsetHeightPx = newOffset.roundToInt()
                // Returning the amount the bar actually moved means the list only gets what the
                // bar did not use. Once the bar is fully hidden or fully shown, it returns 0.
                return Offset(0f, newOffset - previousOffset)
            }

            /**
             * This override and the two fling overrides below only call the interface defaults.
             * Flings therefore do not move the bar; only scroll deltas passed through onPreScroll
             * do.
             */
            override fun onPostScroll(
                consumed: Offset,
                available: Offset,
                source: NestedScrollSource,
            ): Offset {
                return super.onPostScroll(consumed, available, source)
            }

            override suspend fun onPreFling(available: Velocity): Velocity {
                return super.onPreFling(available)
            }

            override suspend fun onPostFling(
                consumed: Velocity,
                available: Velocity
            ): Velocity {
                return super.onPostFling(consumed, available)
            }
        }
    }
    MAScaffold(
        state = scaffoldState,
        content = { contentPadding ->
            Box(
                modifier = Modifier.fillMaxSize().nestedScroll(nestedScrollConnection),
                contentAlignment = Alignment.TopStart
            ) {
                // onGloballyPositioned sits outside the padding in the modifier chain, so the
                // measured height includes the 8dp top and bottom padding. The offset does not
                // change the measured height.
                FakeSearchTextField(
                    modifier = Modifier
                        .onGloballyPositioned { coordinates ->
                            toolbarHeightPx = coordinates.size.height
                        }
                        .offset { IntOffset(0, toolbarOffsetHeightPx) }
                        .padding(horizontal = 16.dp, vertical = 8.dp),
                    text = state.searchQuery ?: "",
                    placeholder = state.searchHint?.let { string(it) } ?: "",
                    onSearchBoxClicked = { interactions.onSearchViewClicked() },
                    onClearIconClicked = { interactions.onSearchTextCleared() },
                    aiSearch = state.searchIsAssistedAiSearchEnabled
                )
                // Keeps the filters, sorting and list just below the visible part of the bar. For
                // example, 168 + (-50) places them 118px down, and when the bar is fully hidden
                // they start at 0.
                Column(modifier = Modifier
                    .offset { IntOffset(0, toolbarHeightPx + toolbarOffsetHeightPx) }
                    .background(MaterialTheme.MAColors.surface)) {
                state.activeFilters?.let {
                    ActiveSearchFilters(it, interactions::onSearchFilterClicked, onTargetCoordinates = {})
                }
                state.sorting?.let {
                    SortingRow(it, interactions::onSortingClicked, interactions::onSortingAlertClicked, onTargetCoordinates = {})
                }
                // The scaffold's content padding is applied only to the list, not to the filter
                // and sorting rows above it.
                ResultList(
                    modifier = Modifier.padding(contentPadding),
                    state,
                    interactions,
                    events
                )
                }


                // Declared after the Column, so the button is drawn over the bottom of the list.
                if (state.isSaveSearchButtonVisible) {
                    SaveSearchButton(
                        modifier = Modifier
                            .align(Alignment.BottomCenter)
                            .padding(bottom = 16.dp),
                        isLoading = state.saveSearchLoading,
                        onSaveSearchClicked = interactions::onSaveSearchClicked
                    )
                }

                // Uses the same bottom-centre spot and padding as the save search button. Declared
                // last, so it is drawn above the button when both are on screen.
                AssistedAiSnackbar(
                    modifier = Modifier.align(Alignment.BottomCenter).padding(bottom = 16.dp),
                    assistedAiSnackbarHostState
                )
            }
        })
}
