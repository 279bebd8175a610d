/*
 * Forwards the totalPrice() of every received presenter state downstream, one emission per state,
 * without skipping repeats.
 */
package com.alberio.paymentDelivery.steps.offerDetail

import kotlinx.coroutines.flow.FlowCollector

class TotalPriceMappingCollector(
    private val downstream: FlowCollector<Float>
) : FlowCollector<OfferDetailPresenterState> {
    override suspend fun emit(value: OfferDetailPresenterState) {
        downstream.emit(value.totalPrice())
    }
}
