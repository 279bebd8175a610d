/*
 * Builds the home screen's ad list inside a lazy list and connects it to its view model.
 * rememberHomeAdListState produces a HomeAdListState that holds the collected UI state and the
 * interactions. homeAdList reads that state and emits a header item followed by exactly one of: an
 * error landing, loading placeholders, ad cards or an empty item. In inspection mode the state is
 * a fixed loading state with no-op interactions. Otherwise the state function collects the view
 * model's flow, tracks ad impressions, turns navigation events into navigator or search calls, and
 * shows unhandled errors in the snackbar.
 */
package com.alberio.home.v2.adList

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.adListCommon.delegate.onListBottomReachedListener
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.TextStyle_XL
import com.alberio.components.ui.theme.bold
import com.alberio.components.ui.theme.medium
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.core.screenContext.AdActionScreenContext
import com.alberio.domain.search.SearchWithBuiltSearchUseCase
import com.alberio.home.R
import com.alberio.navigation.AfterLoginTask
import com.alberio.navigation.Navigator
import com.alberio.ui.adCards.composables.base.AdCard
import org.koin.compose.currentKoinScope
import org.koin.compose.viewmodel.koinViewModel

fun LazyListScope.homeAdList(state: HomeAdListState) {
    // Read once, so the header and every branch below work from the same snapshot of the UI state.
    val uiState = state.uiState.value

    item {
        // The header item is always the first item; when searchState is null it renders nothing.
        // The last-search button appears only when the home search is neither the default search
        // nor the near-me results.
        uiState.searchState?.let {
            Header(
                text = string(it.title),
                showLastSearch = !it.homeSearch.isDefaultSearch && !it.homeSearch.showNearToMeResults,
                showNewCarouselUi = uiState.showNewCarouselUi,
                interactions = state.interactions
            )
        }
    }

    when {

        // Branch order sets precedence: if errorFirstPage and loadingFirstPage are both true, only
        // the error landing is shown, and any ads already in adList are hidden.
        uiState.errorFirstPage -> {
            item {
                // The retry lambda is remembered with interactions as its key, so the button keeps
                // the same callback across recompositions until the interactions object changes.
                Box(modifier = Modifier
                        .background(MaterialTheme.MAColors.surface)
                        .padding(16.dp)
                        .height(500.dp)) { MALanding(
                    image = R.drawable.ic_error_conection,
                    title = string(R.string.error_fetching_ad_list),
                    message = {},
                    actions = {
                        val interactions = state.interactions
                        val onRetryClicked = remember(interactions) { { interactions.onRetryClicked() } }
                        MAButton(
                            modifier = Modifier.align(Alignment.CenterHorizontally),
                            text = string(R.string.label_retry),
                            onClick = onRetryClicked,
                            style = MAButtonStyles.solidPrimary
                        )
                    }
                ) }
            }
        }

        uiState.loadingFirstPage -> {
            // Five placeholder rows are shown while the first page loads; this count does not
            // depend on the expected page size.
            repeat(5) {
                item {
                    skeletonAdItem()
                }
            }
        }

        uiState.adList.isNotEmpty() -> {
            // One card per HomeAd, all sharing the list-wide card size and the same interactions
            // object. No keys are given, so items are identified by their position.
            items(uiState.adList) { item ->
                AdCard(
                    state = item.adCardUiState,
                    cardSize = uiState.cardSize,
                    interactions = state.interactions
                )
            }
        }

        else -> {
            // Reached only when there is no error, nothing is loading and adList is empty.
            item {
                emptyAdsItem()
            }
        }
    }
}

/**
 * Shows the search title as an accessibility heading, and an optional button plus chevron that
 * calls onHomeSearchHeaderClick.
 */
@Composable
fun Header(
    text: String,
    showLastSearch: Boolean,
    showNewCarouselUi: Boolean,
    interactions: HomeAdListUiInteractions
) {
    Row(
        modifier = Modifier.padding(16.dp),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With the new carousel UI the title gets a smaller medium-weight style and 16dp top / 4dp
        // bottom padding; otherwise it uses a bold XL style with no extra padding.
        Text(
            text = text,
            modifier = Modifier
                .padding(
                    top = if (showNewCarouselUi) 16.dp else 0.dp,
                    bottom = if (showNewCarouselUi) 4.dp else 0.dp
                )
                .semantics { heading() },
            style = if (showNewCarouselUi) {
                TextStyle_M.medium()
            } else {
                TextStyle_XL.bold()
            }
        )
        if (showLastSearch) {
            MAButton(
                text = string(R.string.home_header_last_search_button),
                style = MAButtonStyles.flatPrimary,
                onClick = { interactions.onHomeSearchHeaderClick() }
            )

            // The chevron is decorative, so it has a null content description, and it is shown
            // only together with the button.
            Icon(painter = painterResource(id = R.drawable.ic_chevron_right), contentDescription = null)
        }
    }
}

/**
 * Returns the state that homeAdList consumes. Outside preview it also installs the side effects
 * that keep paging, impressions, navigation and errors flowing between the list and the view
 * model.
 */
@Composable
fun rememberHomeAdListState(
    lazyListState: LazyListState,
    snackbarHostState: SnackbarHostState,
    trackImpressions: Boolean = true
): HomeAdListState {
    val isInPreview = LocalInspectionMode.current

    // Preview skips Koin and the view model entirely, so inspection mode never depends on
    // dependency injection.
    if (isInPreview) {
        val uiState = remember { mutableStateOf(HomeAdListUiState(loadingFirstPage = true)) }
        return HomeAdListState(uiState = uiState, interactions = HomeAdListUiInteractions.NoOp)
    } else {
        val viewModel: HomeAdListViewModel = koinViewModel()
        val navigator = currentKoinScope().get<Navigator>()
        val searchWithBuiltSearchUseCase = currentKoinScope().get<SearchWithBuiltSearchUseCase>()

        // Collection follows the lifecycle, so updates pause while the owner is below its active
        // state.
        val state = viewModel.stateFlow.collectAsStateWithLifecycle()
        val context = LocalContext.current
        val component = context.asNavigationAwareComponent()

        lazyListState.onListBottomReachedListener(viewModel)

        if (trackImpressions) {
            val adsList = state.value.adList
            val onImpressionsCollected = viewModel::onImpressionsCollected
            val onImpression: (ItemImpression<HomeAdListUiState.HomeAd>) -> Unit = { }
            val lifecycleOwner = LocalLifecycleOwner.current
            // The tracker is rebuilt whenever the lifecycle owner, list state or either callback
            // changes, because each of these is a key.
            val impressionTracker = remember(
                lifecycleOwner,
                lazyListState,
                onImpressionsCollected,
                onImpression
            ) {
                LazyListItemImpressionTracker<HomeAdListUiState.HomeAd>(
                    lifecycleOwner,
                    lazyListState,
                    onImpressionsCollected,
                    onImpression
                )
            }
            // Called on every recomposition, so the tracker always checks indexes against the
            // latest ad list.
            impressionTracker.setItems(items = adsList)
            // The derived state recomputes only when the tracker's visible indexes change, not on
            // every scroll frame that leaves them unchanged.
            val visibleIndexesState = remember(impressionTracker.lazyListState) {
                derivedStateOf { impressionTracker.visibleItemsIndex }
            }
            // The indexes are copied into a list used as the effect key. Because list equality is
            // structural, the effect restarts only when the set or order of visible indexes
            // changes.
            val visibleIndexes: List<Int> = visibleIndexesState.value.toMutableList()

            // Report only visible indexes that still point to an ad
            LaunchedEffect(key1 = visibleIndexes) {
                // Example: with three tracked items and visible indexes [1, 2, 3], index 3 is
                // dropped as out of range, and any remaining index whose item is not a HomeAd is
                // dropped as well.
                val visibleItemsIndex = impressionTracker.items
                    .let { adList ->
                        visibleIndexes
                            .filter { idx ->
                                idx < adList.size
                            }
                            .filter { index ->
                                adList[index] is HomeAdListUiState.HomeAd
                            }.toMutableList()
                    }
                impressionTracker.requestUpdate(visibleItemsIndex = visibleItemsIndex)
            }
        }

        // Keyed on the view model, so events are collected for as long as this composition stays
        // alive, and collection restarts only if a different view model instance is supplied.
        LaunchedEffect(key1 = viewModel) {
            viewModel.events.collect {
                when (it) {
                    is HomeAdListEvent.NavigateToAdDetail -> {
                        navigator.navigateToAdDetail(
                            adId = it.adId,
                            navigationAwareComponent = component
                        )
                    }

                    is HomeAdListEvent.NavigateToLoginBeforeMarkFavorite -> {
                        navigator.navigateToLoginLauncher(
                            navigationAwareComponent = component,
                            afterLoginAction = AfterLoginTask.Favorite(
                                adId = it.adId,
                                context = AdActionScreenContext.Home
                            )
                        )
                    }

                    is HomeAdListEvent.NavigateToSearchResults -> {
                        // Search results from the home list are always launched as a non-promoted
                        // search and without the trending keywords dialog.
                        searchWithBuiltSearchUseCase.invoke(
                            search = it.search,
                            view = component,
                            searchParams = it.searchResultsParams,
                        )
                    }
                }
            }
        }

        // Any error in the state is passed to UnhandledError for the snackbar, and
        // onErrorMessageGone is called when that component invokes onError.
        state.value.error?.let { error ->
            UnhandledError(
                throwable = error,
                snackbarHostState = snackbarHostState,
                onErrorMessageGone = {
                    viewModel.onErrorMessageGone()
                }
            )
        }

        // The State object itself is stored, not its value, so the returned HomeAdListState stays
        // the same instance while uiState.value keeps updating underneath it.
        return remember(viewModel) {
            HomeAdListState(
                uiState = state,
                interactions = viewModel,
            )
        }
    }
}
