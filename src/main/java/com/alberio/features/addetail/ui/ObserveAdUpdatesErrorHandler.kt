/*
 * Logs ad-update observation failures at error level and emits nothing to the collector, so no
 * replacement event follows.
 */
package com.alberio.features.addetail.ui

import com.alberio.ad.repo.AdLifecycleEvent
import kotlinx.coroutines.flow.FlowCollector
import timber.log.Timber

internal class ObserveAdUpdatesErrorHandler {

    suspend operator fun invoke(collector: FlowCollector<AdLifecycleEvent>, e: Throwable) {
        Timber.e(e, "Error observing ad updates")
    }
}
