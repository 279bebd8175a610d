/*
 * Reorders photo cards by long-press drag. The press marks this handler's card index as dragging,
 * and each move adds its horizontal delta to dragOffsetX and passes the total to
 * updateAnimatedOffsets. On release, the total is turned into a target slot for onImageMove. The
 * handler keeps no state of its own: draggingIndex, dragOffsetX and animatedOffsets belong to the
 * caller and are shared with the composition, and every end or cancel clears them.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.AnimationVector1D
import androidx.compose.foundation.gestures.detectDragGesturesAfterLongPress
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.compose.ui.input.pointer.PointerInputEventHandler
import androidx.compose.ui.input.pointer.PointerInputScope

import com.oblera.formbuilder.entities.ImageContainer

import kotlinx.coroutines.CoroutineScope

// Long-press drag handling used to reorder the photo cards of a row
internal class PhotoPickerDragHandler(
    private val index: Int,
    private val draggingIndex: MutableState<Int?>,
    private val animatedOffsets: List<Animatable<Float, AnimationVector1D>>,
    private val coroutineScope: CoroutineScope,
    private val finalSizePx: Int,
    private val spacingPx: Int,
    private val items: List<PhotoPickerCardType>,
    private val dragOffsetX: MutableFloatState,
    private val onImageMove: (ImageContainer, Int) -> Unit
) : PointerInputEventHandler {
    override suspend fun PointerInputScope.invoke() {
        detectDragGesturesAfterLongPress(
            onDragStart = { offset ->
                setDraggingIndex(index, draggingIndex, offset)
            },
            onDragEnd = {
                val fromIndex = draggingIndex.value
                if (fromIndex != null) {
                    // The destination slot comes from calculateFinalIndex, which is given the
                    // accumulated drag distance, the card size, the spacing and the item count.
                    val toIndex = calculateFinalIndex(fromIndex, dragOffsetX.floatValue, finalSizePx, spacingPx, items.size)
                    // A release that lands back in the original slot reports nothing.
                    if (toIndex != fromIndex) {
                        val item = items[fromIndex]
                        // Only photos are moved. Dragging an empty or action card never calls
                        // onImageMove, although the drag state is still reset below.
                        if (item is PhotoPickerCardType.Filled) {
                            onImageMove(item.imageContainer, toIndex)
                        }
                    }
                }
                resetDragState(animatedOffsets, coroutineScope, draggingIndex, dragOffsetX)
            },
            onDragCancel = {
                resetDragState(animatedOffsets, coroutineScope, draggingIndex, dragOffsetX)
            },
            onDrag = { change, dragAmount ->
                onDragMove(animatedOffsets, finalSizePx, spacingPx, items, coroutineScope, dragOffsetX, draggingIndex, change, dragAmount)
            }
        )
    }

    companion object {
        private fun setDraggingIndex(index: Int, draggingIndex: MutableState<Int?>, offset: Offset) {
            draggingIndex.value = index
        }

        /**
         * End and cancel share this method, so either way the dragging marker and the accumulated
         * offset are cleared and the offsets are handed to animateOffsetsToZero on the given
         * scope.
         */
        private fun resetDragState(
            animatedOffsets: List<Animatable<Float, AnimationVector1D>>,
            coroutineScope: CoroutineScope,
            draggingIndex: MutableState<Int?>,
            dragOffsetX: MutableFloatState
        ) {
            draggingIndex.value = null
            dragOffsetX.floatValue = 0f
            animateOffsetsToZero(animatedOffsets, coroutineScope)
        }

        private fun onDragMove(
            animatedOffsets: List<Animatable<Float, AnimationVector1D>>,
            finalSizePx: Int,
            spacingPx: Int,
            items: List<PhotoPickerCardType>,
            coroutineScope: CoroutineScope,
            dragOffsetX: MutableFloatState,
            draggingIndex: MutableState<Int?>,
            change: PointerInputChange,
            dragAmount: Offset
        ) {
            // The change is consumed so that other pointer handlers, such as an enclosing scroll,
            // treat the movement as already handled.
            change.consume()
            // Only the x component accumulates and vertical movement is dropped; for example,
            // deltas of 30 and -10 give 20 px.
            dragOffsetX.floatValue += dragAmount.x

            // This is null after a reset. In that case the offset still accumulates, but no card
            // offsets are updated.
            val fromIndex = draggingIndex.value
            if (fromIndex != null) {
                updateAnimatedOffsets(fromIndex, dragOffsetX.floatValue, animatedOffsets, finalSizePx, spacingPx, items, coroutineScope)
            }
        }
    }
}
