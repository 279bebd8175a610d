package com.oblera.spain.prado.compose

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.calculatePan
import androidx.compose.foundation.gestures.calculateZoom
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.input.pointer.positionChanged
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import coil.compose.AsyncImage
import kotlinx.coroutines.launch

/**
 * One gallery image (a URL loaded with Coil) that pinches to zoom (1x to 4x), pans while zoomed
 * and toggles 1x/2x on a double tap. A one-finger drag at 1x is left to the pager around it.
 */
@Composable
public fun ZoomableImage(
    image: String,
    modifier: Modifier = Modifier,
    state: ZoomableImageState = rememberSaveable(image, saver = ZoomableImageState.SAVER) { ZoomableImageState() },
) {
    val scope = rememberCoroutineScope()
    Box(
        modifier = modifier
            .fillMaxSize()
            .onSizeChanged { state.size = it }
            .pointerInput(state) {
                detectTapGestures(onDoubleTap = {
                    scope.launch { state.animateTo(if (state.isZooming) 1.0F else 2.0F, Offset.Zero) }
                })
            }
            .pointerInput(state) {
                awaitEachGesture {
                    awaitFirstDown(requireUnconsumed = false)
                    do {
                        val event = awaitPointerEvent()
                        val zoom = event.calculateZoom()
                        if (zoom != 1.0F) state.onZoom(zoom)
                        if (state.isZooming || event.changes.size > 1) {
                            val change = event.changes.first()
                            scope.launch { state.onDrag(event.calculatePan(), change) }
                            event.changes.forEach { if (it.positionChanged()) it.consume() }
                        }
                    } while (event.changes.any { it.pressed })
                    if (state.isZooming) scope.launch { state.onDragEnd() }
                }
            },
        contentAlignment = Alignment.Center
    ) {
        AsyncImage(
            model = image,
            contentDescription = null,
            contentScale = ContentScale.Fit,
            onSuccess = { result ->
                // The child is the image as fitted into the box, which the bounds compare with the box.
                val drawable = result.result.drawable
                val fit = minOf(state.size.width.toFloat() / drawable.intrinsicWidth, state.size.height.toFloat() / drawable.intrinsicHeight)
                state.childSize = Size(drawable.intrinsicWidth * fit, drawable.intrinsicHeight * fit)
            },
            modifier = Modifier
                .fillMaxSize()
                .graphicsLayer {
                    scaleX = state.scale
                    scaleY = state.scale
                    translationX = state.translationX
                    translationY = state.translationY
                }
        )
    }
}
