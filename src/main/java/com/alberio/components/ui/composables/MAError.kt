/*
 * Shows a throwable as a snackbar by passing it to the ErrorDispatcher from Koin, together with a
 * displayer that bridges its callback into Compose. The dispatch runs in a LaunchedEffect keyed on
 * the throwable, so it runs again only when a different throwable arrives. The displayer shows
 * just the message; title and action are ignored.
 */
package com.alberio.components.ui.composables

import android.app.Activity
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.platform.LocalContext
import com.alberio.core.errors.ErrorDispatcher
import com.alberio.core.ui.display.ErrorDisplayer
import kotlinx.coroutines.launch
import org.koin.compose.getKoin

@Composable
fun MAError(throwable: Throwable, snackbarHostState: SnackbarHostState, onErrorMessageDismissed: () -> Unit) {
    val dispatcher: ErrorDispatcher = getKoin().get()
    val activity = LocalContext.current as Activity
    val coroutineScope = rememberCoroutineScope()
    val errorDisplayer = object : ErrorDisplayer {
        override fun displayError(withActivity: Activity, title: String?, message: String?, action: (() -> Unit)?) {
            coroutineScope.launch {
                // showSnackbar suspends until the snackbar is dismissed or times out, so
                // onErrorMessageDismissed runs only after it is gone; a null message shows an
                // empty snackbar.
                snackbarHostState.showSnackbar(message.orEmpty())
                onErrorMessageDismissed()
            }
        }
    }

    LaunchedEffect(key1 = throwable) {
        dispatcher.dispatchError(throwable, activity, errorDisplayer)
    }
}
