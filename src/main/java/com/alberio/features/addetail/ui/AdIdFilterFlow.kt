/*
 * Builds a cold flow: each collection collects the source again through an ad id filter, so the
 * caller receives only events for the view model's current ad.
 */
package com.alberio.features.addetail.ui

import com.alberio.ad.repo.AdLifecycleEvent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

private class AdIdFilterFlow(
    private val source: Flow<AdLifecycleEvent>,
    private val viewModel: NewAdDetailViewModel
) : Flow<AdLifecycleEvent> {

    override suspend fun collect(collector: FlowCollector<AdLifecycleEvent>) {
        source.collect(AdIdFilterCollector(collector, viewModel))
    }
}
