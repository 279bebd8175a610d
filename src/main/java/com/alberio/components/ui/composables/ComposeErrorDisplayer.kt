/*
 * Builds an ErrorDisplayer that shows errors in a Compose snackbar. The composable resolves a
 * fallback message, a retry label and a coroutine scope during composition, and each displayError
 * call launches a snackbar in that scope. When an action is passed, the snackbar shows the retry
 * label and runs the action if it is pressed. Any dismissal calls onErrorMessageGone instead.
 */
package com.alberio.components.ui.composables

import android.app.Activity
import androidx.compose.material.SnackbarDuration
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import com.alberio.core.R
import com.alberio.core.ui.display.ErrorDisplayer
import kotlinx.coroutines.launch

@Composable
fun composeErrorDisplayer(
    snackbarHostState: SnackbarHostState,
    onErrorMessageGone: () -> Unit
): ErrorDisplayer {
    val snackBarCoroutineScope = rememberCoroutineScope()
    val defaultErrorMessage = string(R.string.dialog_message_generic_error)
    val retry = string(R.string.dialog_action_retry)

    return object : ErrorDisplayer {
        override fun displayError(
            withActivity: Activity,
            title: String?,
            message: String?,
            action: (() -> Unit)?
        ) {
            // showSnackbar suspends until the snackbar closes, so it runs in the remembered scope,
            // which is cancelled when this composition leaves.
            snackBarCoroutineScope.launch {
                snackbarHostState.showSnackbar(
                    message = message ?: defaultErrorMessage,
                    actionLabel = action?.let { retry },
                    duration = SnackbarDuration.Long
                ).let { result ->
                    when (result) {
                        // This result can only come back when an action label was shown, which
                        // needs a non-null action, so onErrorMessageGone is not called on this
                        // path.
                        SnackbarResult.ActionPerformed -> {
                            action?.invoke()
                        }
                        SnackbarResult.Dismissed -> onErrorMessageGone()
                    }
                }
            }
        }
    }
}
