/*
 * Suspending helper that ends the inbox's pull-to-refresh indicator after a fixed wait.
 */
package com.alberio.messagingstream.presentation.inbox.ui

import androidx.compose.runtime.MutableState

import kotlinx.coroutines.delay

/*
Waits half a second after a pull to refresh and then clears the refreshing state,
unless the channel list is still loading.
 */
internal suspend fun pullRefreshDelay(loading: Boolean, isRefreshing: MutableState<Boolean>) {
    delay(500)
    // The loading flag is a value fixed at call time, so a load finishing during the wait still
    // leaves the indicator set unless something else clears it.
    if (!loading) {
        isRefreshing.value = false
    }
}
