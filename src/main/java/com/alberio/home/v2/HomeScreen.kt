/*
 * Builds the home screen. The public composable gathers Koin dependencies, scaffold state and list
 * state, then passes them to a private overload that lays out one LazyColumn: an optional header,
 * a pinned search bar, static content and the ad list. Three effects run alongside the UI. One
 * tracks whether list items from index 3 on are on screen and feeds that into the ad list state,
 * one runs the pop-up use case once, and one forwards view model events to navigation. The
 * overload adds a fourth effect that reports the first scroll start through onShowSpotlight.
 */
package com.alberio.home.v2

import androidx.activity.compose.LocalActivity
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.ScaffoldState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.composables.composeErrorDisplayer
import com.alberio.components.ui.composables.scaffold.MAScaffold
import com.alberio.core.android.extensions.falseIfNull
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.experiments.featureFlags.HideHomeHeaderFeatureFlag
import com.alberio.home.logic.HomeSearch
import com.alberio.home.logic.RecommendedCampaignType
import com.alberio.home.logic.ShowPopUpsUseCase
import com.alberio.home.v2.adList.HomeAdListState
import com.alberio.home.v2.adList.homeAdList
import com.alberio.home.v2.adList.rememberHomeAdListState
import com.alberio.home.v2.categorySelector.HomeCategorySelector
import com.alberio.home.v2.header.HomeHeader
import com.alberio.home.v2.promotedContent.HomePromotedContent
import com.alberio.home.v2.recommendedAds.RecommendedAds
import com.alberio.home.v2.searchBar.HomeSearchBar
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.navigation.Navigator
import org.koin.compose.getKoin
import org.koin.compose.koinInject
import org.koin.compose.viewmodel.koinViewModel
import kotlinx.coroutines.rx3.await

@Composable
fun HomeScreen(
    showSpotlight: Boolean,
    onShowSpotlight: (Boolean) -> Unit
) {
    val viewModel: HomeViewModel = koinViewModel()
    val showPopUpsUseCase = koinInject<ShowPopUpsUseCase>()
    val errorDispatcher = koinInject<ErrorDispatcher>()
    val navigator = koinInject<Navigator>()
    val activity = LocalActivity.current
    val context = LocalContext.current
    val scaffoldState = rememberScaffoldState()
    val lazyListState = rememberLazyListState()

    var areAdsVisible by remember { mutableStateOf(false) }
    // Ads count as visible once any item from index 3 on is on screen
    LaunchedEffect(lazyListState) {
        // snapshotFlow re-evaluates after each layout and emits only when the boolean changes.
        // With the header shown, indices 0 to 2 are the header, the search bar and the static
        // content, so index 3 is the first ad list item. With the header hidden, index 3 is the
        // second ad list item.
        snapshotFlow { lazyListState.layoutInfo.visibleItemsInfo.any { item -> item.index >= 3 } }
            .collect(
                AdsVisibilityCollector { newValue -> areAdsVisible = newValue }
            )
    }
    // Receives the current areAdsVisible on every recomposition, so each flip from the collector
    // above reaches the ad list state.
    val adState = rememberHomeAdListState(lazyListState, scaffoldState.snackbarHostState, areAdsVisible)
    val errorDisplayer =
        composeErrorDisplayer(scaffoldState.snackbarHostState) {}

    // Keyed on Unit, so pop-ups are requested once each time the screen enters composition. await
    // suspends until the Rx source finishes, and leaving composition cancels it.
    LaunchedEffect(Unit) {
        showPopUpsUseCase(
            HomeScreenPopUpUi(
                activity = activity,
                errorDispatcher = errorDispatcher,
                errorDisplayer = errorDisplayer,
                component = context.asNavigationAwareComponent()
            )
        ).await()
    }

    // Collection restarts only if a different view model instance is supplied. Each event goes to
    // HomeEventCollector with the current context.
    LaunchedEffect(viewModel) {
        viewModel.eventsFlow.collect(
            HomeEventCollector(
                navigator = navigator,
                context = context
            )
        )
    }

    HomeScreen(
        scaffoldState = scaffoldState,
        showSpotlight = showSpotlight,
        lazyListState = lazyListState,
        adState = adState,
        onShowSpotlight = onShowSpotlight
    )
}

@Composable
private fun HomeScreen(
    scaffoldState: ScaffoldState,
    showSpotlight: Boolean,
    lazyListState: LazyListState,
    adState: HomeAdListState,
    onShowSpotlight: (Boolean) -> Unit
) {
    // Koin is not queried in inspection mode, such as previews, so ff is null there.
    val ff = if (LocalInspectionMode.current) null else {
        getKoin().get<HideHomeHeaderFeatureFlag>()
    }
    // Remembered across recompositions, so the spotlight fires once per stay in composition. The
    // collector reads and writes it only through the two lambdas.
    var spotlightTriggered by remember { mutableStateOf(false) }
    LaunchedEffect(lazyListState) {
        snapshotFlow { lazyListState.isScrollInProgress }
            .collect(
                collector = SpotlightCollector(
                    onShowSpotlight = onShowSpotlight,
                    triggerHandled = { spotlightTriggered },
                    onTriggerHandledChange = { triggered -> spotlightTriggered = triggered }
                )
            )
    }

    Box(
        modifier = Modifier.fillMaxSize(),
        contentAlignment = Alignment.TopStart
    ) {
        MAScaffold(
            modifier = Modifier.fillMaxSize(),
            state = scaffoldState
        ) {
            LazyColumn(
                state = lazyListState
            ) {
                // The top header item is added only when the hide-header flag is not reported as
                // enabled. Adding it shifts every later list index by one.
                if (!ff?.isEnabled().falseIfNull()) {
                    item {
                        HomeHeader(true)
                    }
                }

                // Stays pinned at the top while the rest of the list scrolls beneath it.
                stickyHeader {
                    HomeSearchBar(showSpotlight)
                }

                item {
                    // uiState is read inside the item, so a change to its search or carousel flag
                    // recomposes this item.
                    StaticContent(
                        search = adState.uiState.value.searchState?.homeSearch,
                        showNewCarouselUi = adState.uiState.value.showNewCarouselUi
                    )
                }

                homeAdList(adState)
            }
        }
    }
}

@Composable
private fun StaticContent(
    search: HomeSearch?,
    showNewCarouselUi: Boolean
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        HomeCategorySelector()

        // Picks one of two layouts: the promoted content, or a header followed by recommended ads
        // of the ALS campaign type.
        if (showNewCarouselUi) {
            HomePromotedContent(search)
        } else {
            Column(
                verticalArrangement = Arrangement.Absolute.spacedBy(0.dp),
                horizontalAlignment = Alignment.Start
            ) {
                HomeHeader(false)

                RecommendedAds(search, RecommendedCampaignType.ALS)
            }
        }
    }
}
