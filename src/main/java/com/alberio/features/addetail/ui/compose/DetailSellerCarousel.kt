/*
 * Shows a horizontal carousel of the seller's other ads under a tappable header, and reports which
 * cards were seen. One list state drives both the LazyRow and an impression tracker. On each
 * recomposition the tracker gets the current elements and the indexes of visible cards. It is
 * asked to update only when that set of indexes changes. Header, card and favourite taps go
 * straight to the caller's callbacks.
 */
package com.alberio.features.addetail.ui.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.lifecycle.compose.LocalLifecycleOwner

import com.fenlelia.spain.impressiontracker.ItemImpression
import com.fenlelia.spain.impressiontracker.LazyListItemImpressionTracker
import com.alberio.components.ui.composables.MAImage
import com.alberio.components.ui.composables.clickable
import com.alberio.components.ui.composables.string
import com.alberio.components.ui.theme.MAColors
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.medium
import com.alberio.components.ui.theme.regular
import com.alberio.features.addetail.viewmodel.DetailSellerCarouselState
import com.alberio.ui.adCards.R
import com.alberio.ui.carousel.AdCarouselItemViewModel
import com.alberio.ui.carousel.composables.NewAdCarouselCard

@Composable
fun DetailSellerCarousel(
    state: DetailSellerCarouselState,
    onClickHeader: () -> Unit,
    onCardClicked: (id: String) -> Unit,
    onFavoriteClicked: (id: String) -> Unit,
    onImpressionsCollected: (impressions: List<ItemImpression<AdCarouselItemViewModel>>) -> Unit
) {
    // This same state is given to the tracker and to the LazyRow, so the tracker reads the scroll
    // position of the row that is actually drawn.
    val listState = rememberLazyListState()
    val elements = state.carousel.elements
    val lifecycleOwner = LocalLifecycleOwner.current
    // The tracker is rebuilt whenever any key changes, including a new onImpressionsCollected
    // lambda instance, so callers should pass a stable callback to keep tracking continuous.
    val impressionTracker = remember(lifecycleOwner, listState, onImpressionsCollected) {
        LazyListItemImpressionTracker(lifecycleOwner, listState, onImpressionsCollected) { }
    }
    // Reassigned on every recomposition so the indexes checked below always refer to the current
    // elements.
    impressionTracker.items = elements
    // The derived state only triggers recomposition when the tracker's visible index list changes,
    // not on every scroll frame.
    val visibleItemsIndex by remember(impressionTracker.lazyListState) {
        derivedStateOf { impressionTracker.visibleItemsIndex }
    }

    // Used as the effect key; lists compare by content, so the effect restarts only when visible
    // indexes change, for example from [0,1,2] to [1,2,3].
    val toList: MutableList<Int> = visibleItemsIndex.toMutableList()
    LaunchedEffect(toList) {
        // Drops indexes past the end of a list that has shrunk, and items that are not ad cards.
        // With four items and visible [2,3,4], only [2,3] is sent.
        impressionTracker.requestUpdate(
            toList
                .filter { index -> index < impressionTracker.items.size }
                .filter { index -> impressionTracker.items[index] is AdCarouselItemViewModel }
                .toMutableList()
        )
    }

    // The header and the row are only shown once there are at least three ads
    if (elements.size >= 3) {
        // The tracker and effect above still run when there are fewer than three ads, but nothing
        // is drawn.
        Column {
            // The whole header row is one tap target, with the texts at the start and the chevron
            // pushed to the end.
            Row(
                modifier = Modifier
                    .clickable { onClickHeader() }
                    .fillMaxWidth()
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    // Marked as a heading so screen readers can jump to the carousel title.
                    Text(
                        text = state.carousel.title.string(),
                        style = TextStyle_M.medium(),
                        color = MaterialTheme.MAColors.onSurface,
                        modifier = Modifier.semantics(mergeDescendants = false) { heading() },
                    )

                    // The description line appears only when there is one; a null description
                    // leaves just the title.
                    state.carousel.description?.string()?.let {
                        Text(
                            text = it,
                            style = TextStyle_M.regular(),
                            color = MaterialTheme.MAColors.neutral,
                            modifier = Modifier.padding(top = 2.dp),
                        )
                    }
                }

                MAImage(
                    drawableRes = R.drawable.ic_chevron_right,
                )
            }

            LazyRow(state = listState) {
                items(
                    elements,
                    key = { item -> "hf-${item.id}" },
                ) { item ->
                    NewAdCarouselCard(
                        item,
                        { onCardClicked(it.id) },
                        { onFavoriteClicked(it) }
                    )
                }
            }
        }
    }
}
