/*
 * Waits delayMillis, gets the next delay and counter from getDelay, then calls
 * listenForPendingAdsUpdates with them inside tryIgnoringError.
 */
package com.alberio.myAds.viewModel

import kotlinx.coroutines.delay

internal suspend fun NewMyAdsFragmentViewModel.listenForPendingUpdates(
    delayMillis: Long,
    initialDelayCounter: Int
) {
    delay(delayMillis)

    val (newDelay, newCounter) =
        getDelay(delayMillis, initialDelayCounter)

    tryIgnoringError {
        listenForPendingAdsUpdates(
            newDelay,
            newCounter
        )
    }
}
