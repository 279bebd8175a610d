/*
 * Maps a flow of presenter states to their total prices; each collect starts a fresh upstream
 * collection through a new TotalPriceMappingCollector.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class TotalPriceMappingFlow(
    private val upstream: Flow<OfferDetailPresenterState>
) : Flow<Float> {
    override suspend fun collect(collector: FlowCollector<Float>) {
        upstream.collect(TotalPriceMappingCollector(collector))
    }
}
