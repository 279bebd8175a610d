/*
 * A suspend block for a coroutine effect that animates the scroll to currentIndex times
 * cardStepPx. For example, index 3 with a 120 px step gives 360 px.
 */
package com.alberio.formbuilder.fields.compose

import androidx.compose.foundation.ScrollState
import androidx.compose.runtime.MutableIntState

import kotlinx.coroutines.CoroutineScope

internal class PhotoPickerScrollEffect(
    private val scrollState: ScrollState,
    private val currentIndex: MutableIntState,
    private val cardStepPx: MutableIntState
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(coroutineScope: CoroutineScope) {
        scrollState.animateScrollTo(currentIndex.intValue * cardStepPx.intValue)
    }
}
