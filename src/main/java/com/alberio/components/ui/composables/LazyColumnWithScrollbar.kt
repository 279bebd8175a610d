/*
 * Lays out a vertical lazy list and paints a thin light-gray bar over its right edge that tracks
 * which items are on screen. The public composable forwards its arguments to LazyColumn and
 * attaches the private drawing modifier, which reads the same LazyListState the list scrolls, so
 * the bar moves with each redraw.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.gestures.FlingBehavior
import androidx.compose.foundation.gestures.ScrollableDefaults
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawWithContent
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

@Composable
fun LazyColumnWithScrollbar(
    modifier: Modifier = Modifier,
    state: LazyListState = rememberLazyListState(),
    values: PaddingValues = PaddingValues(0.dp),
    verticalPadding: Dp = 0.dp,
    endPadding: Dp = 0.dp,
    reverseLayout: Boolean = false,
    vertical: Arrangement.Vertical = if (!reverseLayout) Arrangement.Top else Arrangement.Bottom,
    horizontal: Alignment.Horizontal = Alignment.Start,
    behavior: FlingBehavior = ScrollableDefaults.flingBehavior(),
    content: LazyListScope.() -> Unit
) {
    // Padding comes before the scrollbar modifier, so the bar is drawn inside the padded box, with
    // endPadding pulling it in from the right; contentPadding only insets the items.
    LazyColumn(
        modifier = modifier
            .padding(top = verticalPadding, bottom = verticalPadding, end = endPadding)
            .simpleVerticalScrollbar(state),
        state = state,
        contentPadding = values,
        reverseLayout = reverseLayout,
        verticalArrangement = vertical,
        horizontalAlignment = horizontal,
        flingBehavior = behavior,
        content = content
    )
}

// Draws a scrollbar at the right edge whose position and length follow the visible items.
private fun Modifier.simpleVerticalScrollbar(
    state: LazyListState,
    width: Dp = 4.dp
): Modifier = drawWithContent {
    // Children draw first so the bar paints over them.
    drawContent()

    // Null when nothing is laid out, as for an empty list; then no bar is drawn, which also keeps
    // a totalItemsCount of zero out of the division below.
    val firstVisibleElementIndex = state.layoutInfo.visibleItemsInfo.firstOrNull()?.index

    if (firstVisibleElementIndex != null) {
        // Each item gets an equal share of the height whatever its real size: 1000 px over 50
        // items gives 20 px, so 10 visible items make a 200 px bar and first index 5 puts its top
        // at 100 px.
        val elementHeight = this.size.height / state.layoutInfo.totalItemsCount
        val scrollbarHeight = state.layoutInfo.visibleItemsInfo.size * elementHeight
        // In reverse layout the bar is measured from the bottom: with the numbers above, 1000 -
        // 100 - 200 = 700 px.
        val scrollbarOffsetY = if (state.layoutInfo.reverseLayout) {
            this.size.height - firstVisibleElementIndex * elementHeight - scrollbarHeight
        } else {
            firstVisibleElementIndex * elementHeight
        }

        drawRect(
            color = Color.LightGray,
            topLeft = Offset(this.size.width - width.toPx(), scrollbarOffsetY),
            size = Size(width.toPx(), scrollbarHeight),
        )
    }
}
