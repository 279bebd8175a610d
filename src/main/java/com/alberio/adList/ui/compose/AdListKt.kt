/*
 * Renders a search result list as a LazyColumn, drawing each AdListRow subtype with its own row
 * composable. AdList and AdCarouselRow each build a LazyListItemImpressionTracker from the
 * lifecycle owner and their own list state. Each recomposition they hand the tracker the current
 * items, and they push it the filtered visible indices whenever those change. The tracker's
 * collected impressions go to the interactions or action handler. Taps on carousel cards and on
 * the load-more and show-more buttons become AdListItemAction values passed to the same handler.
 */
package com.alberio.adList.ui.compose

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.adList.ui.SearchResultUiInteractions
import com.alberio.adListCommon.AdListItemAction
import com.alberio.adListCommon.delegate.onListBottomReachedListener
import com.alberio.adListCommon.ui.AdListItemActionHandler
import com.alberio.adListCommon.ui.itemviews.AdListHeader
import com.alberio.adListCommon.ui.itemviews.EmptyRow
import com.alberio.adListCommon.ui.itemviews.HeaderTextRow
import com.alberio.adListCommon.ui.itemviews.SuggestionBanner
import com.alberio.adListCommon.viewModel.AdListRow
import com.alberio.ads.R
import com.alberio.components.ui.composables.MAButton
import com.alberio.components.ui.composables.MAButtonStyles
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.composables.progressIndicators.MACircularProgressIndicator
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.composables.AdCarousel

/**
 * Shows a horizontal carousel with a heading below it. The carousel has its own LazyListState, so
 * its items are tracked for impressions apart from the outer list.
 */
@Composable
internal fun AdCarouselRow(
    viewModel: AdListRow.AdCarousel,
    adListItemActionHandler: AdListItemActionHandler,
) {
    val carouselState = rememberLazyListState()
    val items = viewModel.carouselViewModel.elements
    // Remembered with the handler and row as keys so the lambda keeps one identity across
    // recompositions. The tracker below uses it as a key, so a fresh lambda each time would
    // rebuild the tracker and lose its state.
    val onItemsImpressions = remember(adListItemActionHandler, viewModel) {
        {
            impressions: List<ItemImpression<AdCarouselItemViewModel>> ->
            adListItemActionHandler.onItemAction(
                AdListItemAction.CarouselImpressionsCollected(viewModel.id, impressions)
            )
        }
    }

    // A no-op remembered without keys, so it stays one instance and never forces the tracker to be
    // rebuilt.
    val onImpressionEnds = remember {
        { _: ItemImpression<AdCarouselItemViewModel> -> }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The tracker survives recompositions and is rebuilt only when one of these four keys changes.
    val impressionTracker = remember(
        lifecycleOwner,
        carouselState,
        onItemsImpressions,
        onImpressionEnds
    ) {
        LazyListItemImpressionTracker(
            lifecycleOwner,
            carouselState,
            onItemsImpressions,
            onImpressionEnds
        )
    }

    // Runs on every recomposition, so the tracker's items match the current carousel elements
    // before the effect below checks indices against them.
    impressionTracker.setItems(items)

    // derivedStateOf notifies readers only when the computed index list differs from the previous
    // value, so scrolling that leaves the same items on screen causes no update.
    val visibleItems by remember(impressionTracker.lazyListState) {
        derivedStateOf { impressionTracker.visibleItemsIndex }
    }
    // This copy is the LaunchedEffect key. The effect restarts only when the key differs by
    // equality from the previous one.
    val visibleItemsIndex = visibleItems.toMutableList()

    LaunchedEffect(visibleItemsIndex) {
        // Drops indices past the end of the tracker's items and elements that are not ad cards.
        // For example, with three items and visible indices [1, 2, 3], only [1, 2] pass.
        val visibleItemsAds = visibleItemsIndex.filter { index ->
            index < impressionTracker.items.size && impressionTracker.items[index] is AdCarouselItemViewModel
        }

        impressionTracker.requestUpdate(visibleItemsAds.toMutableList())
    }

    Column {
        // A card click sends the ad id from the item's card view model, while a favourite click
        // passes on the id the carousel supplies.
        AdCarousel(
            modifier = Modifier.fillMaxWidth(),
            viewModel = viewModel.carouselViewModel,
            state = carouselState,
            onInfoLinkClickListener = {
                adListItemActionHandler.onItemAction(AdListItemAction.HorizontalCarouselInfoClicked(it.orEmpty()))
            },
            onItemClick = { item ->
                adListItemActionHandler.onItemAction(
                    AdListItemAction.HorizontalCarouselItemClicked(item.adCardViewModel.adId)
                )
            },
            onItemFavoriteClick = { adId ->
                adListItemActionHandler.onItemAction(AdListItemAction.HorizontalCarouselFavItemClicked(adId))
            }
        )
        Text(
            text = string(R.string.search_result_title_after_carousel),
            modifier = Modifier
                .padding(start = 8.dp, top = 16.dp, end = 8.dp, bottom = 8.dp)
                .semantics { heading() }, // marks the text as a heading for accessibility services
            style = medium(textStyle_M)
        )
    }
}

/**
 * The main list shows extraListContent first and then one item per row. It also wires
 * bottom-reached detection, row impressions and first-visible-row reporting, all to the same
 * interactions object.
 */
@Composable
@Suppress("UnusedEmittableLambdaParam")
fun AdList(
    modifier: Modifier,
    rows: List<AdListRow>,
    extraListContent: LazyListScope.() -> Unit = {},
    lazyState: LazyListState = rememberLazyListState(),
    interactions: SearchResultUiInteractions,
) {
    // Watches the same lazyState the LazyColumn uses, so reaching the bottom is judged on the list
    // actually drawn.
    lazyState.onListBottomReachedListener(interactions)

    val onItemsImpressions = remember(interactions) {
        // A bound method reference, remembered per interactions instance so the tracker key stays
        // stable.
        interactions::onImpressionsCollected
    }
    val onImpressionEnds = remember {
        { _: ItemImpression<AdListRow> -> }
    }

    val lifecycleOwner = LocalLifecycleOwner.current
    val impressionTracker = remember(
        lifecycleOwner,
        lazyState,
        onItemsImpressions,
        onImpressionEnds
    ) {
        LazyListItemImpressionTracker(
            lifecycleOwner,
            lazyState,
            onItemsImpressions,
            onImpressionEnds
        )
    }

    // Refreshed on every recomposition so the tracker's index checks run against the current rows.
    impressionTracker.setItems(rows)

    val visibleItems by remember(impressionTracker.lazyListState) {
        derivedStateOf { impressionTracker.visibleItemsIndex }
    }
    val visibleItemsIndex = visibleItems.toMutableList()

    LaunchedEffect(visibleItemsIndex) {
        // The bound check guards against indices left over from a longer list after rows shrink.
        val visibleItemsAds = visibleItemsIndex.filter { index ->
            index < impressionTracker.items.size && impressionTracker.items[index] is AdListRow
        }

        impressionTracker.requestUpdate(visibleItemsAds.toMutableList())
    }

    // snapshotFlow emits whenever the visible item info changes. Only the first visible index is
    // reported, and an empty list reports nothing. The effect restarts if a different lazyState is
    // passed in.
    LaunchedEffect(lazyState) {
        snapshotFlow { lazyState.layoutInfo.visibleItemsInfo }
            .collect { visibleItems -> visibleItems.firstOrNull()?.let {
                interactions.onRowShown(it.index)
            } }
    }

    LazyColumn(
        modifier = modifier,
        state = lazyState,
    ) {
        // Items emitted here come before the rows. LazyColumn indices, including those reported by
        // onRowShown, therefore count these extra items first.
        extraListContent()
        itemsIndexed(
            items = rows,
            key = { index, _ -> "al-$index" },
        ) { _, row ->
            AdListItem(
                viewModel = row,
                adListItemActionHandler = interactions
            )
        }
    }
}

/**
 * Maps every AdListRow subtype to its composable. The card, skeleton and advertising rows get the
 * Saitama styling. AuctionBanner draws nothing, so it takes up a list slot with no content.
 */
@Composable
internal fun AdListItem(
    viewModel: AdListRow,
    adListItemActionHandler: AdListItemActionHandler,
) {
    when (viewModel) {
        is AdListRow.AdCard -> AdCardRow(
            viewModel = viewModel,
            adListItemActionHandler = adListItemActionHandler,
            hideActionButtons = false
        )

        is AdListRow.AdCarousel -> AdCarouselRow(
            viewModel = viewModel,
            adListItemActionHandler = adListItemActionHandler
        )

        is AdListRow.Header -> AdListHeader(viewModel, adListItemActionHandler)

        is AdListRow.HeaderText -> HeaderTextRow(viewModel = viewModel)

        is AdListRow.LoadingNextPage -> LoadingPageRow(viewModel = viewModel)
        is AdListRow.SkeletonBig -> SkeletonBigRow()

        is AdListRow.SkeletonSmall -> SkeletonSmallRow()

        is AdListRow.MyAdsAd -> SmallMyAdListRow(
            viewModel = viewModel,
            adListItemActionHandler = adListItemActionHandler
        )

        is AdListRow.LoadMore -> LoadMoreRow(adListItemActionHandler = adListItemActionHandler)
        is AdListRow.ShowMore -> ShowMoreRow(adListItemActionHandler = adListItemActionHandler)
        is AdListRow.OneTapFilter -> OneTapFilterRow(
            viewModel = viewModel, adListItemActionHandler = adListItemActionHandler
        )
        is AdListRow.AuctionBanner -> Unit

        is AdListRow.AdvertisingSaitamaAd -> AdvertisingSaitamaAdRow(viewModel)

        is AdListRow.AdvertisingSaitamaAdsPreloader -> AdvertisingSaitamaAdsPreloaderRow(viewModel)

        is AdListRow.InfoBanner -> SuggestionBanner(banner = viewModel, onClick = adListItemActionHandler)

        is AdListRow.EmptyRow -> EmptyRow(adListItemActionHandler = adListItemActionHandler)
    }
}

/**
 * A full-width neutral button with 16dp padding that sends LoadMoreClicked to the handler.
 */
@Composable
internal fun LoadMoreRow(adListItemActionHandler: AdListItemActionHandler) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        MAButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = string(R.string.label_load_more),
            onClick = {
                adListItemActionHandler.onItemAction(
                    action = AdListItemAction.LoadMoreClicked,
                )
            },
            style = MAButtonStyles.solidNeutral,
        )
    }
}

/**
 * Shows a full-width circular progress indicator with 16dp padding while the next page loads.
 */
@Composable
internal fun LoadingPageRow(viewModel: AdListRow) {
    MACircularProgressIndicator(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
    )
}

/**
 * Built like LoadMoreRow but with its own label, and it sends ShowMoreClicked instead.
 */
@Composable
internal fun ShowMoreRow(adListItemActionHandler: AdListItemActionHandler) {
    Box(
        modifier = Modifier
            .fillMaxWidth()
            .padding(16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        MAButton(
            modifier = Modifier
                .fillMaxWidth(),
            text = string(R.string.show_more_ads_button),
            onClick = {
                adListItemActionHandler.onItemAction(
                    action = AdListItemAction.ShowMoreClicked,
                )
            },
            style = MAButtonStyles.solidNeutral,
        )
    }
}
