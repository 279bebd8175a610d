/*
 * Hands errors to an ErrorDispatcher taken from the current Koin scope, with the hosting activity
 * and a snackbar-backed displayer; one overload reacts to a single throwable, the other collects a
 * flow. Both do nothing in inspection mode or without an activity.
 */
package com.alberio.components.ui.composables

import androidx.activity.compose.LocalActivity
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.platform.LocalInspectionMode
import com.alberio.core.errors.ErrorDispatcher
import kotlinx.coroutines.flow.Flow
import org.koin.compose.currentKoinScope

@Composable
fun UnhandledError(
    throwable: Throwable,
    snackbarHostState: SnackbarHostState,
    onErrorMessageGone: () -> Unit,
    retryCallback: (() -> Unit)? = null
) {
    if (LocalInspectionMode.current) return

    val dispatcher = currentKoinScope().get<ErrorDispatcher>()
    val activity = LocalActivity.current
    val errorDisplayer = composeErrorDisplayer(snackbarHostState, onErrorMessageGone)

    // Keyed on the throwable, so a new error instance restarts the effect and dispatches again,
    // while recomposing with the same instance does not.
    LaunchedEffect(throwable) {
        activity?.let {
            dispatcher.dispatchError(throwable, it, errorDisplayer, retryCallback, onErrorMessageGone)
        }
    }
}

@Composable
fun UnhandledError(
    errorFlow: Flow<Throwable>,
    snackbarHostState: SnackbarHostState,
    onErrorMessageGone: () -> Unit = {},
    retryCallback: (() -> Unit)? = null
) {
    if (LocalInspectionMode.current) return

    val dispatcher = currentKoinScope().get<ErrorDispatcher>()
    val activity = LocalActivity.current
    // The displayer gets a no-op callback here; onErrorMessageGone goes to the dispatcher directly
    // instead.
    val errorDisplayer = composeErrorDisplayer(snackbarHostState, {})

    // Keyed on Unit, so collection starts once and a different errorFlow passed later is not
    // collected.
    LaunchedEffect(Unit) {
        errorFlow.collect { e ->
            activity?.let {
                dispatcher.dispatchError(e, it, errorDisplayer, retryCallback, onErrorMessageGone)
            }
        }
    }
}
