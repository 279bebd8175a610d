/*
 * Shows the favorites list screen, picking one of four views (error, loading skeletons, empty case
 * or the ad list) from a single FavoritesUiState, with pull-to-refresh around all of them. User
 * actions go back out through FavoritesUiInteractions: pull-to-refresh calls onRefresh, the error
 * view's button calls retryAfterErrorClicked, and each AdCard gets the same object as its actions.
 * The caller owns the LazyListState, so the scroll position lives outside this screen.
 */
package com.alberio.features.favoritelist.v2

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Text
import androidx.compose.material.pullrefresh.PullRefreshIndicator
import androidx.compose.material.pullrefresh.pullRefresh
import androidx.compose.material.pullrefresh.rememberPullRefreshState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp

import com.alberio.adListCommon.delegate.onListBottomReachedListener
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.UnhandledError
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.views.GenericEmptyCase
import com.alberio.core.kotlin.doNothing
import com.alberio.features.favoritelist.R
import com.alberio.ui.adCards.composables.CardSize
import com.alberio.ui.adCards.composables.base.AdCard
import com.alberio.ui.adCards.composables.base.SkeletonSmallRow

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FavoritesScreen(modifier: Modifier = Modifier, state: FavoritesUiState, interactions: FavoritesUiInteractions, lazyListState: LazyListState) {
    // This is set up before the scaffold, so it runs on every recomposition whichever view is
    // shown, and it gets the same list state the LazyColumn uses below.
    lazyListState.onListBottomReachedListener(interactions)
    // Remembered here so its snackbarHostState can be passed to UnhandledError in the error
    // branch.
    val scaffoldState = rememberScaffoldState()
    MAScaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        content = { _ ->
            val pullRefreshState = rememberPullRefreshState(
                refreshing = state.isRefreshing,
                onRefresh = interactions::onRefresh
            )

            Box(
                modifier = Modifier.pullRefresh(pullRefreshState),
                contentAlignment = Alignment.TopStart
            ) {
                // Branch order matters because the state fields can overlap. An error wins over
                // loading, and loading wins over an empty list: with isLoading true and ads empty,
                // the skeletons show, not the empty case.
                when {
                    state.error != null -> {
                        // The error goes to the scaffold's snackbar host with a no-op callback,
                        // while ErrorScreen fills the body with a retry button.
                        UnhandledError(state.error, scaffoldState.snackbarHostState, { doNothing() })
                        ErrorScreen(interactions::retryAfterErrorClicked)
                    }

                    state.isLoading -> LoadingScreen(Modifier.fillMaxWidth())
                    state.ads.isEmpty() -> EmptyFavorites()
                    else -> {
                        // Only this branch attaches lazyListState, so the bottom-reached hook only
                        // sees scrolling while the list is on screen.
                        LazyColumn(
                            modifier = Modifier.fillMaxSize(),
                            state = lazyListState
                        ) {
                            // Keys keep item identity across refreshes and page appends, and
                            // LazyColumn requires each key to be unique, so two ads with the same
                            // adId are not allowed.
                            items(
                                items = state.ads,
                                key = { it.adId }
                            ) { ad ->
                                AdCard(
                                    adCardUiState = ad.adCardUiState,
                                    cardSize = CardSize.SMALL,
                                    actions = interactions
                                )
                            }
                        }
                    }
                }

                // It is declared after the content in the same Box, so it draws on top of
                // whichever view is showing.
                PullRefreshIndicator(
                    refreshing = state.isRefreshing,
                    state = pullRefreshState,
                    modifier = Modifier.align(Alignment.TopCenter)
                )
            }
        }
    )
}

@Composable
private fun LoadingScreen(modifier: Modifier = Modifier) {
    // verticalScroll makes the column a scroll container, so a pull gesture reaches the
    // pullRefresh modifier while it is loading.
    Column(
        modifier = modifier
            .verticalScroll(rememberScrollState()),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Five skeleton rows stand in for cards until the ads arrive.
        repeat(5) {
            SkeletonSmallRow(true)
        }
    }
}

@Composable
private fun EmptyFavorites() {
    // Like LoadingScreen, it scrolls vertically so pull-to-refresh still works when there are no
    // favorites.
    GenericEmptyCase(
        Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        R.drawable.img_no_favs,
        string(R.string.empty_case_favorites_message),
        string(R.string.empty_case_favorites_description)
    )
}

@Composable
private fun ErrorScreen(onRetry: () -> Unit) {
    // Image, message and button are spaced 16dp apart and centered vertically in the full screen.
    Column(
        modifier = Modifier
            .fillMaxSize()
            .padding(16.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // A null semantics description marks the image as decorative for accessibility.
        MAImage(
            data = R.drawable.ic_error_conection,
            semanticsDescription = null
        )
        Text(
            text = string(R.string.connection_error),
            textAlign = TextAlign.Center,
            style = textStyle_M
        )

        MAButton(
            text = string(R.string.label_retry),
            style = MAButtonStyles.SolidPrimary,
            onClick = onRetry
        )
    }
}
