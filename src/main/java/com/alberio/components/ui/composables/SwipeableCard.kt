/*
 * Builds a swipe-to-reveal card whose content slides left over an actions layer as the user drags
 * horizontally. SwipeableCard turns the measured width into three pixel anchors and lets the
 * swipeable modifier settle the shared state on one of them, while the content box reads that
 * state's offset. DeleteSwipeActions is one such actions layer: a clickable error-coloured panel
 * with its icon and label at the right edge, which a left swipe uncovers first.
 */
package com.alberio.components.ui.composables

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.material.FractionalThreshold
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SwipeableState
import androidx.compose.material.Text
import androidx.compose.material.rememberSwipeableState
import androidx.compose.material.swipeable
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import com.alberio.components.ui.R
import com.alberio.components.ui.theme.TextStyle_M
import com.alberio.components.ui.theme.getMAColors
import com.alberio.components.ui.theme.medium
import kotlin.math.roundToInt

@Composable
fun DeleteSwipeActions(modifier: Modifier, onDeleteClicked: () -> Unit) {
    // Outer padding comes before clip and background, so the coloured panel is inset by a gap; the
    // inner end padding keeps the icon and label 24 dp off the right edge.
    Box(
        modifier = modifier
            .padding(horizontal = 2.dp)
            .clip(MaterialTheme.shapes.medium)
            .background(MaterialTheme.getMAColors().error)
            .clickable(onClick = onDeleteClicked)
            .padding(end = 24.dp)
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            modifier = Modifier.align(Alignment.CenterEnd)
        ) {
            Icon(
                painter = painterResource(id = R.drawable.ic_trash),
                contentDescription = null,
                tint = MaterialTheme.getMAColors().onError,
                modifier = Modifier.align(Alignment.CenterHorizontally)
            )
            Text(
                text = string(R.string.label_delete),
                style = TextStyle_M.medium(),
                color = MaterialTheme.getMAColors().onError,
                textAlign = TextAlign.Center
            )
        }
    }
}

@Composable
fun SwipeableCard(
    state: SwipeableState<SwipeableCardSwipeValue> = rememberSwipeableState(SwipeableCardSwipeValue.DEFAULT),
    actions: @Composable () -> Unit,
    content: @Composable () -> Unit
) {
    val swipeableState = state
    BoxWithConstraints {
        // Width is in pixels, like every anchor, so revealWidth is 260 pixels, not dp. For a 1080
        // px box the anchors are 0, -260 and -1080.
        val width = constraints.maxWidth.toFloat()
        val swipeThreshold = 0.8f
        val revealWidth = 260f
        val maxDismissal = -width
        val anchors = mapOf(
            0f to SwipeableCardSwipeValue.DEFAULT,
            -revealWidth to SwipeableCardSwipeValue.REVEALED,
            maxDismissal to SwipeableCardSwipeValue.DISMISSED
        )

        Box(
            modifier = Modifier
                .fillMaxWidth()
                .height(IntrinsicSize.Max)
                .padding(8.dp)
                .swipeable(
                    state = swipeableState,
                    anchors = anchors,
                    orientation = Orientation.Horizontal,
                    thresholds = { _, _ -> FractionalThreshold(swipeThreshold) }
                )
        ) {
            // Drawn first so the content box paints over it.
            Box(modifier = Modifier.matchParentSize()) {
                actions()
            }
            Box(
                modifier = Modifier
                    .testTag("SwipeableCard")
                    .offset {
                        // The offset is zero or negative, shifting content left; reading it in
                        // this lambda updates placement without recomposing.
                        IntOffset(swipeableState.offset.value.roundToInt(), 0)
                    }
            ) {
                content()
            }
        }
    }
}
