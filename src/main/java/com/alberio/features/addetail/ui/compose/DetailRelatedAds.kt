/*
 * Renders a horizontal carousel of related ads under a header, and tells callers when the carousel
 * is first shown and which cards are visible. The main composable creates one LazyListState and
 * shares it between the LazyRow and an impression tracker. Whenever the tracker's visible indexes
 * change, they are narrowed to valid positions holding ad items and passed back to the tracker,
 * which was built with onImpressionsCollected. A one-time effect sends all elements to
 * onViewShown. The header and row are drawn only for three or more elements, but tracking and the
 * shown callback run regardless.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.components.ui.composables.BorderAlignment
import com.alberio.components.ui.composables.focusBorder
import com.alberio.components.ui.composables.res.IconSize
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.components.ui.theme.textStyle_M
import com.alberio.components.ui.theme.textStyle_S
import com.alberio.features.addetail.R
import com.alberio.features.addetail.viewmodel.DetailRelatedAdsState
import com.alberio.ui.adCards.AdCardInfoViewModel
import com.alberio.ui.adCards.AdCardViewModel
import com.alberio.ui.adCards.AdLocationViewModel
import com.alberio.ui.adCards.PaymentAndDeliveryStatus
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.composables.NewAdCarouselCard

@Composable
fun DetailRelatedAds(
    state: DetailRelatedAdsState,
    onViewShown: (List<AdCarouselItemViewModel>) -> Unit,
    onImpressionsCollected: (List<ItemImpression<AdCarouselItemViewModel>>) -> Unit,
    onItemFav: (String) -> Unit,
    onItemClicked: (AdCarouselItemViewModel) -> Unit,
    onInfoClicked: (String) -> Unit
) {
    val carousel = state.carousel
    // The same list state goes to the tracker and to the LazyRow, so the tracker reads the scroll
    // position the user actually sees.
    val listState = rememberLazyListState()

    // Guards onViewShown so it fires once. Because the flag is remembered and not saved, it resets
    // if this composable leaves composition and returns.
    val hasBeenShown = remember { mutableStateOf(false) }

    // Per-item impression callback is not used here; impressions are reported in batches
    val onItemImpression = remember { { _: ItemImpression<AdCarouselItemViewModel> -> } }

    val lifecycleOwner = LocalLifecycleOwner.current
    // The tracker is rebuilt only when one of these keys changes. A caller passing a new
    // onImpressionsCollected lambda on each recomposition therefore gets a new tracker each time.
    val lazyListItemImpressionTracker = remember(lifecycleOwner, listState, onImpressionsCollected, onItemImpression) {
        LazyListItemImpressionTracker(lifecycleOwner, listState, onImpressionsCollected, onItemImpression)
    }.apply {
        // Assigned on every recomposition, so index lookups below always use the current elements
        // list.
        items = carousel.elements
    }

    // Wrapping the read in derivedStateOf means recomposition follows the visible indexes only
    // when their value changes. The remember key is the list state given to the tracker.
    val impressionVisibilityState = remember(lazyListItemImpressionTracker.lazyListState) {
        derivedStateOf {
            lazyListItemImpressionTracker.visibleItemsIndex
        }
    }

    // Copied into a fresh list that keys the effect below. Lists compare by content, so going from
    // [0,1] to [1,2] restarts the effect, while a repeated [0,1] does not.
    val currentIndexes = impressionVisibilityState.value.toMutableList()
    LaunchedEffect(currentIndexes) {
        // Drops positions past the end of items so the lookup below cannot go out of bounds. For
        // example, with 3 items, [1,2,3] becomes [1,2].
        val visibleIndexes = currentIndexes.filter { index ->
            index < lazyListItemImpressionTracker.items.size
        }

        // Keeps only positions whose item is an AdCarouselItemViewModel. The result is still a
        // list of indexes, not items.
        val visibleItems = visibleIndexes.filter { index ->
            lazyListItemImpressionTracker.items[index] is AdCarouselItemViewModel
        }
        lazyListItemImpressionTracker.requestUpdate(visibleItems.toMutableList())
    }

    // Keyed on Unit, so this runs once per entry into composition and reads the first carousel it
    // sees. If the elements are empty then, onViewShown is not called later when elements arrive.
    LaunchedEffect(Unit) {
        if(!hasBeenShown.value && carousel.elements.isNotEmpty()) {
            onViewShown(carousel.elements)
            hasBeenShown.value = true
        }
    }

    // With fewer than three elements nothing is drawn. With two elements, onViewShown still
    // receives both, and the tracker still holds them.
    if(carousel.elements.size >= 3) {
        Column(
            modifier = Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            val title = carousel.title.string()
            val description = (carousel.description?.string())
            // A click handler exists only when infoLink is non-null, and a null handler makes the
            // header omit the info button.
            val infoClick = carousel.infoLink?.let { infoLink ->
                { onInfoClicked(infoLink) }
            }

            DetailRelatedAdsHeader(
                title = title,
                description = description,
                onInfoClick = infoClick
            )
            LazyRow (
                state = listState,
            ) {
                // Keys are built from ad ids, so each card keeps its identity when the list
                // changes. Two elements with the same id produce the same key, which LazyRow
                // rejects at runtime.
                items(carousel.elements, key = { "dra-${it.id}" }) { item ->
                    NewAdCarouselCard(item, onItemClicked, onItemFav)
                }
            }
        }
    }
}

/**
 * Lays out a leading clock icon, a column with the title and optional description, and an optional
 * trailing info button.
 */
@Composable
private fun DetailRelatedAdsHeader(
    title: String,
    description: String?,
    onInfoClick: (() -> Unit)? = null
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(start = 16.dp, top = 8.dp, end = 4.dp, bottom = 8.dp),
        horizontalArrangement = Arrangement.spacedBy(16.dp),
        verticalAlignment = Alignment.Top
    ) {
        Icon(
            painter = painterResource(R.drawable.ic_clock_new),
            contentDescription = null,
            modifier = Modifier
                .padding(top = 12.dp)
                .size(IconSize.XL.dp),
            tint = MaterialTheme.getMAColors().onSurface
        )

        // weight(1f) gives the text column all remaining width, which pushes the info button to
        // the row's end.
        Column(
            modifier = Modifier
                .padding(top = 12.dp)
                .weight(1f),
            verticalArrangement = Arrangement.spacedBy(4.dp),
            horizontalAlignment = Alignment.Start
        ) {
            // Marked as a heading so accessibility services can navigate to the section title.
            Text(
                text = title,
                modifier = Modifier.semantics { heading() },
                color = MaterialTheme.getMAColors().onSurface,
                style = textStyle_M.medium()
            )

            // A null description adds no Text, so no empty line or extra spacing appears.
            description?.let {
                Text(
                    text = it,
                    color = MaterialTheme.getMAColors().onSurfaceVariant,
                    style = textStyle_S.regular()
                )
            }

        }

        if(onInfoClick != null) {
            // One interaction source is shared by focusBorder and IconButton, so the circular
            // border follows the button's own focus state.
            val interactionSource = remember { MutableInteractionSource() }
            IconButton(
                onClick = onInfoClick,
                modifier = Modifier
                    .focusBorder(
                        focusShape = CircleShape,
                        borderWidth = 0.dp,
                        interactionSource = interactionSource,
                        borderStrokeInside = BorderAlignment.Center
                    )
                    .size(48.dp),
                interactionSource = interactionSource,
            ) {
                Icon(
                    painter = painterResource(id = R.drawable.ic_alerts_info),
                    contentDescription = null,
                    modifier = Modifier.size(IconSize.M.dp),
                    tint = MaterialTheme.getMAColors().onSurfaceVariant
                )

            }
        }
    }
}

/**
 * Assembles an AdCardViewModel with fixed card values, varying only the id and the title,
 * favorite, price and visibility flags passed in.
 */
private fun buildAdCardViewModel(
    adId: String,
    title: String = "BMW - SERIE 5 530I",
    isFavorite: Boolean = false,
    price: String = "7.995 €",
    shouldPriceBeVisible: Boolean = true,
    showFavoriteButton: Boolean = false,
): AdCardViewModel {
    return AdCardViewModel(
        id = adId,
        imageUrl = "https://img.marketplace.example/fg/3645/94/364594304_1.jpg?VersionId=WzgekcvfixA76lOKJcspisNbVUgNeEVV",
        totalImages = 5,
        infoLeft = AdCardInfoViewModel(
            title,
            null,
            AdLocationViewModel(isPro = false, showNewBadge = false, imageUrl = null),
            price,
            null,
            false,
            false,
            "110.000 kms | 2015 ",
            false,
            false,
            false,
            false,
            false,
            false,
            PaymentAndDeliveryStatus.Unavailable,
            isFavorite,
            true,
            false,
            false,
            showFavoriteButton = showFavoriteButton,
            shouldPriceBeVisible = shouldPriceBeVisible
        )
    )
}
