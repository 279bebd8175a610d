/*
 * Compose helpers for swallowing clicks and for setting a ComposeView's content without letting an
 * IllegalStateException escape.
 */
package com.alberio.components.ui.extensions

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView

import com.alberio.core.kotlin.doNothing

import timber.log.Timber

/**
 * With no indication and a no-op handler, the element takes taps with no visual feedback and no
 * effect.
 */
fun Modifier.disableClick(
    interactionSource: MutableInteractionSource,
) = clickable(
    interactionSource = interactionSource,
    indication = null,
    onClick = { doNothing() }
)

fun ComposeView.safeSetContent(content: @Composable () -> Unit) {
    try {
        setContent(content)
    } catch (e: IllegalStateException) {
        // The caught exception goes to Timber.wtf with a fixed message, and the call returns
        // normally.
        Timber.wtf(e, "Compose tried to fetch ViewTreeLifecycleOwner and it was null")
    }
}
