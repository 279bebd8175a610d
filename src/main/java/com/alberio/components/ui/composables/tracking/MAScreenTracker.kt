package com.alberio.components.ui.composables.tracking

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberUpdatedState

/**
 * Calls [onTrack] once when it enters the composition, that is once each time the screen (or pager
 * page) that holds it is shown; recompositions do not track again.
 */
@Composable
fun MAScreenTracker(onTrack: () -> Unit) {
    val track = rememberUpdatedState(onTrack)
    LaunchedEffect(Unit) { track.value() }
}
