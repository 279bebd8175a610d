/*
 * Shows Material 3 snackbars from a SnackbarHostState. Visuals of type MASnackbarVisuals are drawn
 * with the custom MASnackbar, and any other visuals fall back to the stock Snackbar. Taps on the
 * action and dismiss controls report back through SnackbarData, which the host state uses to end
 * the current snackbar.
 */
package com.alberio.components.ui.composables.snackbar.material3

import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarData
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
fun MASnackbarHost(
    hostState: SnackbarHostState,
    modifier: Modifier = Modifier
) {
    SnackbarHost(hostState = hostState, modifier = modifier, snackbar = { snackbarData ->
        renderSnackbarData(snackbarData = snackbarData, modifier = Modifier)
    })
}

@Composable
private fun renderSnackbarData(snackbarData: SnackbarData, modifier: Modifier) {
    val visuals = snackbarData.visuals
    if (visuals is MASnackbarVisuals) {
        MASnackbar(
            modifier = modifier,
            visuals = visuals,
            onAction = { performSnackbarAction(visuals, snackbarData) },
            onDismiss = if (visuals.withDismissAction) { { dismissSnackbar(snackbarData) } } else null
        )
    } else {
        Snackbar(snackbarData)
    }
}

private fun performSnackbarAction(visuals: MASnackbarVisuals, snackbarData: SnackbarData) {
    // A callback on the visuals replaces performAction, so the showSnackbar caller gets no
    // ActionPerformed result from that tap.
    if (visuals.onPerformAction != null) {
        visuals.onPerformAction.invoke()
    } else {
        snackbarData.performAction()
    }
}

private fun dismissSnackbar(snackbarData: SnackbarData) {
    snackbarData.dismiss()
}
