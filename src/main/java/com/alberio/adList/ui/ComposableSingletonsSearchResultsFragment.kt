/*
 * Shows a one-off success snackbar for an assisted AI search, with the composables kept as lambda
 * values. The public themed host wraps the private host in MATheme. That host remembers a
 * SnackbarHostState, places a full-width SnackbarHost that draws MASnackbar from string resources,
 * and asks for the snackbar from a LaunchedEffect. The text passed to showSnackbar never appears,
 * because assistedSearchSnackbar ignores its SnackbarData.
 */
package com.alberio.adList.ui

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.SnackbarData
import androidx.compose.material.SnackbarHost
import androidx.compose.material.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import com.alberio.ads.R
import com.alberio.components.ui.composables.snackbar.MASnackbar
import com.alberio.components.ui.composables.snackbar.MASnackbarIntent
import com.alberio.components.ui.composables.snackbar.MASnackbarVisuals
import com.alberio.components.ui.theme.MATheme

/**
 * Keeps each composable as one shared lambda instance that callers reuse.
 */
internal object ComposableSingletonsSearchResultsFragment {

    // Success snackbar shown for an assisted AI search
    private val assistedSearchSnackbar: @Composable (SnackbarData) -> Unit = {
        MASnackbar(
            MASnackbarVisuals(
                stringResource(R.string.assisted_ai_search_snackbar_title),
                stringResource(R.string.assisted_ai_search_snackbar_description),
                MASnackbarIntent.Success
            )
        )
    }

    // Snackbar host that shows the assisted search snackbar once on first composition
    private val assistedSearchSnackbarHost: @Composable () -> Unit = {
        val snackbarHostState = remember { SnackbarHostState() }
        SnackbarHost(snackbarHostState, Modifier.fillMaxWidth(), assistedSearchSnackbar)
        LaunchedEffect(true) {
            // The constant key makes the effect run once per entry into composition, not on each
            // recomposition. showSnackbar suspends until the snackbar is dismissed or times out.
            snackbarHostState.showSnackbar("")
        }
    }

    /**
     * Only public member, and the one callers should compose.
     */
    val themedAssistedSearchSnackbarHost: @Composable () -> Unit = {
        MATheme {
            // Placing the host inside MATheme makes the theme available to all it composes.
            assistedSearchSnackbarHost()
        }
    }
}
