package com.fenlelia.messaging.core.common.utils

import androidx.lifecycle.SavedStateHandle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach

/**
 * Creates a MutableStateFlow whose value is kept in the SavedStateHandle under the given key.
 *
 * Stores only a single key per StateFlow instance, for storing multiple values create multiple StateFlows.
 */
fun <T> SavedStateHandle.getStateFlow(
    scope: CoroutineScope,
    key: String,
    initialValue: T
): MutableStateFlow<T> {
    val savedStateHandle = this
    // Starts from the value already saved under key, so restored state wins over initialValue.
    val savedStateFlow = savedStateHandle.getStateFlow(key, initialValue)
    // The two flows mirror each other. StateFlow drops a value equal to the current one, so a
    // change does not bounce back and forth forever. Both collectors live only as long as scope.
    val mutableStateFlow = MutableStateFlow(savedStateFlow.value)
    // Mirror values stored in the SavedStateHandle
    savedStateFlow
        .onEach { mutableStateFlow.value = it }
        .launchIn(scope)

    // Update value to trigger the saving mechanism
    mutableStateFlow
        .onEach { withContext(Dispatchers.Main.immediate) { savedStateHandle[key] = it } }
        .launchIn(scope)
    return mutableStateFlow
}

fun <T> Flow<T>.throttle(windowTimeInMillis: Long): Flow<T> =
    flow {
        // Starting at 0 lets the first upstream value always pass.
        var lastEmissionTime = 0L
        collect { upstream ->
            val currentTime = System.currentTimeMillis()
            // The gap must be strictly greater than the window. With a 500 ms window, values 500
            // ms apart drop the second one. Dropped values are never emitted later.
            val mayBeEmit =
                currentTime - lastEmissionTime > windowTimeInMillis
            if (mayBeEmit) {
                lastEmissionTime = currentTime
                emit(upstream)
            }
        }
    }
