/*
 * Animates a horizontal ScrollState to the offset of the card at currentIndex, behaving the same
 * as PhotoPickerScrollEffect.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope

internal class PhotoPickerScrollEffectAlt(
    private val scrollState: ScrollState,
    private val currentIndex: MutableIntState,
    private val cardStepPx: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        // Both states are read when the block runs, so the latest values apply; index 0 or a zero
        // step scrolls back to 0.
        val targetScroll = currentIndex.intValue * cardStepPx.intValue
        scrollState.animateScrollTo(targetScroll)
    }
}
