/*
 * Shows the image strings in a horizontal pager, one ZoomableImage per page, and reports each
 * change of current page to the caller; by default the pager's page count follows images.size.
 */
package com.oblera.spain.prado.compose

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.HorizontalPager
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.rememberPagerState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Modifier

@OptIn(ExperimentalFoundationApi::class)
@Composable
fun PradoGallery(
    images: List<String>,
    onPageChangedListener: (Int) -> Unit,
    modifier: Modifier = Modifier,
    state: PagerState = rememberPagerState(pageCount = { images.size }),
    preloadPages: Int = 2
) {
    // Keyed on state, so passing a different PagerState restarts the collection.
    LaunchedEffect(state) {
        // snapshotFlow emits the starting page first, then each new value, so the listener also
        // receives the initial index.
        snapshotFlow { state.currentPage }.collect { onPageChangedListener(it) }
    }
    // With preloadPages at 2, up to two pages on each side of the visible one stay composed ahead
    // of time.
    HorizontalPager(
        state = state,
        modifier = modifier,
        beyondViewportPageCount = preloadPages
    ) { page ->
        val image = images[page]
        ZoomableImage(modifier = modifier, image = image)
    }
}
