/*
 * Exposes one process-wide StateFlow that is true while the app process is at least STARTED. It is
 * built lazily on first call, seeded from the current lifecycle state and kept current by an
 * observer.
 */
package com.fenlelia.messaging.core.rtm.utils

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.ProcessLifecycleOwner
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

private val foregroundFlowHolder = lazy {
    val lifecycle = ProcessLifecycleOwner.get().lifecycle

    val stateFlow =
        MutableStateFlow(value = lifecycle.currentState.isAtLeast(Lifecycle.State.STARTED))

    lifecycle.addObserver(
        LifecycleEventObserver { _, event ->
            stateFlow.value = event.targetState.isAtLeast(Lifecycle.State.STARTED)
        },
    )

    stateFlow.asStateFlow()
}

fun isAppInForegroundFlow(): StateFlow<Boolean> {
    return foregroundFlowHolder.value
}
