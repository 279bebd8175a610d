/*
 * Shows a screen of ads related to another ad in a two-column grid, driven by a view model's state
 * flow and its one-off events. RelatedItemListScreen reads the current state and sends every user
 * action back through viewModel.onAction. Navigation events are collected separately and turned
 * into navigation calls or into finishing the activity. RelatedItemListContent picks loading,
 * error, empty or list in a fixed order. The list view connects an impression tracker to the
 * grid's scroll state, so the indexes of visible ads are sent back to the view model as
 * RelatedAdImpressionsCollected actions.
 */
package com.alberio.related_items.composable

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.fenlelia.spain.impressiontracker.ItemImpression
import com.alberio.components.ui.composables.MABackTopBar
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.MALanding
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.getMAColors
import com.alberio.core.android.extensions.finishAsActivity
import com.alberio.core.base.asNavigationAwareComponent
import com.alberio.features.common.listings.ui.grid.LazyVerticalGridItemImpressionTracker
import com.alberio.related_items.R
import com.alberio.related_items.RelatedItemListViewModel
import com.alberio.related_items.action.RelatedItemListAction
import com.alberio.related_items.event.UiEvent
import com.alberio.related_items.state.RelatedAdListUiState
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.composables.NewAdCarouselCard

@Composable
private fun RelatedItemListContent(
    state: RelatedAdListUiState,
    onAction: (RelatedItemListAction) -> Unit,
    modifier: Modifier = Modifier
) {
    Box(
        modifier = modifier.background(MaterialTheme.getMAColors().surface),
        contentAlignment = Alignment.TopStart
    ) {
        // The branches are checked in order, so isLoading wins even when an error or ads are
        // present, and an error wins over an empty list; for example, a reload that still holds
        // old ads shows the spinner, not the grid.
        when {
            state.isLoading -> RelatedItemListLoading()
            state.error != null -> RelatedItemListError(onAction)
            state.relatedAds.isEmpty() -> RelatedItemListEmpty()
            else -> RelatedItemList(
                relatedAds = state.relatedAds,
                isFromLeadAction = state.isFromLeadAction,
                onAction = onAction
            )
        }
    }
}

@Composable
private fun RelatedItemListError(onAction: (RelatedItemListAction) -> Unit) {
    // Retry only sends RetryDataLoad; the view model decides what reloading means and which state
    // follows.
    MALanding(
        image = R.drawable.ic_error_conection,
        title = "",
        text = string(R.string.error_fetching_ad_list),
        actions = {
            MAButton(
                text = string(R.string.label_retry),
                style = MAButtonStyles.solidPrimary,
                onClick = { onAction(RelatedItemListAction.RetryDataLoad) },
                modifier = Modifier
                    .align(Alignment.CenterHorizontally)
                    .padding(bottom = 100.dp)
            )
        }
    )
}

@Composable
private fun RelatedItemListLoading(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier
            .fillMaxSize()
            .padding(24.dp),
        horizontalAlignment = Alignment.CenterHorizontally,
        verticalArrangement = Arrangement.Center
    ) {
        Box(
            modifier = Modifier.size(144.dp),
            contentAlignment = Alignment.Center
        ) {
            CircularProgressIndicator()
        }
    }
}

@Composable
private fun RelatedItemListEmpty() {
    // The empty state passes an empty buttonContent, so the user gets no action here and can only
    // go back.
    MALanding(
        image = R.drawable.img_no_ads_v3,
        title = string(R.string.empty_case_ads_message),
        text = string(R.string.empty_case_ads_description),
        actions = {}
    )
}

@Composable
private fun RelatedItemList(
    relatedAds: List<AdCarouselItemViewModel>,
    isFromLeadAction: Boolean,
    onAction: (RelatedItemListAction) -> Unit,
    modifier: Modifier = Modifier
) {
    val lazyGridState = rememberLazyGridState()

    // Keying on onAction keeps the same lambda instance across recompositions; a fresh lambda
    // would change the tracker's remember keys below and build a new tracker on every
    // recomposition.
    val requestImpression = remember(onAction) {
        { impressions: List<ItemImpression<AdCarouselItemViewModel>> ->
            onAction(RelatedItemListAction.RelatedAdImpressionsCollected(impressions))
        }
    }

    // Single item impressions need no handling here
    val fireImpressionAds = remember { { impressionItem: ItemImpression<AdCarouselItemViewModel> -> } }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The tracker is rebuilt only when the lifecycle owner, grid state or one of the callbacks
    // changes, so it keeps its internal state while the user scrolls.
    val tracker = remember(lifecycleOwner, lazyGridState, requestImpression, fireImpressionAds) {
        LazyVerticalGridItemImpressionTracker(
            lifecycleOwner = lifecycleOwner,
            lazyGridState = lazyGridState,
            onImpressionsCollectedListener = requestImpression,
            onImpressionDetectedListener = fireImpressionAds
        )
    }

    // This is set on every recomposition, so the tracker always holds the current ad list before
    // the effect below reads tracker.items.
    tracker.setItems(relatedAds)

    // derivedStateOf is remembered per grid state, and reading .value here subscribes this
    // composable to changes in the visible indexes. The copy is what LaunchedEffect uses as its
    // key.
    val visibleItemsIndex = remember(tracker.lazyGridState) {
        derivedStateOf { tracker.getVisibleItemsIndex() }
    }.value.toMutableList()

    // Lists compare by content, so the effect restarts only when the set of visible indexes really
    // changes. Indexes past the end of the current list are dropped: with 4 ads, the visible
    // indexes [2, 3, 4, 5] become [2, 3].
    LaunchedEffect(visibleItemsIndex) {
        tracker.requestUpdate(
            visibleItemsIndex
                .filter { it < tracker.items.size }
                .filter { tracker.items[it] is AdCarouselItemViewModel }
                .toMutableList()
        )
    }

    // A fixed count of two columns with 8dp gaps in both directions; the header below spans both
    // columns.
    LazyVerticalGrid(
        columns = GridCells.Fixed(2),
        modifier = modifier
            .fillMaxSize()
            .padding(horizontal = 16.dp),
        state = lazyGridState,
        verticalArrangement = Arrangement.spacedBy(8.dp),
        horizontalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // The subtitle follows the same isFromLeadAction switch as the top bar title, so the two
        // texts always agree.
        header {
            Text(
                text = string(
                    if (isFromLeadAction) {
                        R.string.related_item_list_subtitle_lead_action
                    } else {
                        R.string.related_item_list_subtitle
                    }
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .background(MaterialTheme.getMAColors().surface)
                    .padding(horizontal = 8.dp, vertical = 8.dp),
                color = MaterialTheme.getMAColors().onSurface,
                style = TextStyle_M.regular()
            )
        }

        // Keys by ad id so Compose keeps each card's state when the list changes; ids must be
        // unique, because the lazy grid throws on a duplicate key.
        items(
            relatedAds,
            key = { it.id }
        ) { relatedAd ->
            NewAdCarouselCard(
                viewModel = relatedAd,
                onClick = { onAction(RelatedItemListAction.AdClicked(it.id)) }
            ) { adId ->
                onAction(RelatedItemListAction.FavoriteActionClicked(adId))
            }
        }
    }
}

@Composable
fun RelatedItemListScreen(viewModel: RelatedItemListViewModel) {
    // Every new state emitted by the view model recomposes the whole screen, including the choice
    // of title.
    val uiState by viewModel.uiState.collectAsState()
    val context = LocalContext.current

    // Keyed on Unit, so collection starts once when the screen enters composition and stops when
    // it leaves; the context captured here is the one from that first composition.
    LaunchedEffect(Unit) {
        viewModel.events.collect { event ->
            when (event) {
                is UiEvent.NavigateTo -> event.navigateTo(context.asNavigationAwareComponent())
                is UiEvent.NavigateBack -> context.finishAsActivity()
            }
        }
    }

    // Going back is sent to the view model as BackPressed instead of closing the activity
    // directly; the activity closes only when the view model emits NavigateBack.
    Scaffold(
        topBar = {
            MABackTopBar(
                title = string(
                    if (uiState.isFromLeadAction) {
                        R.string.related_item_list_title_lead_action
                    } else {
                        R.string.related_item_list_title
                    }
                ),
                onBack = { viewModel.onAction(RelatedItemListAction.BackPressed) }
            )
        },
        content = { padding ->
            RelatedItemListContent(
                state = uiState,
                onAction = viewModel::onAction,
                modifier = Modifier.padding(padding)
            )
        }
    )
}

/**
 * Adds one grid item whose span is the grid's maxLineSpan, so it fills a whole row whatever the
 * column count: both columns in this two-column grid.
 */
fun LazyGridScope.header(
    content: @Composable LazyGridItemScope.() -> Unit
) {
    item(
        span = { GridItemSpan(this.maxLineSpan) },
        content = content
    )
}
