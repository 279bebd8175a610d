/*
 * Relays every ad lifecycle event that a flow emits straight to the view model's handler, with no
 * filtering.
 */
package com.alberio.features.addetail.ui

import com.alberio.ad.repo.AdLifecycleEvent
import kotlinx.coroutines.flow.FlowCollector

private class AdLifecycleEventCollector(
    private val viewModel: NewAdDetailViewModel
) : FlowCollector<AdLifecycleEvent> {

    override suspend fun emit(value: AdLifecycleEvent) {
        viewModel.handleAdLifecycleEvents(value)
    }
}
