/*
 * Wraps a downstream collector and reads the view model's ad id again for each event, so the
 * current id always decides; events with another id are dropped without error.
 */
package com.alberio.features.addetail.ui

import com.alberio.ad.repo.AdLifecycleEvent
import kotlinx.coroutines.flow.FlowCollector

// Forwards only the events that belong to the ad shown by the view model.
internal class AdIdFilterCollector(
    private val downstream: FlowCollector<AdLifecycleEvent>,
    private val viewModel: NewAdDetailViewModel
) : FlowCollector<AdLifecycleEvent> {

    override suspend fun emit(value: AdLifecycleEvent) {
        if (value.adId == viewModel.adId) {
            downstream.emit(value)
        }
    }
}
