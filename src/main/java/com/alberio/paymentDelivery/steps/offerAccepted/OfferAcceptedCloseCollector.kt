/*
 * Reacts to Close events collected from a flow by calling the supplied onClose callback, so a
 * screen can leave when asked.
 */
package com.alberio.paymentDelivery.steps.offerAccepted

import kotlinx.coroutines.flow.FlowCollector

internal class OfferAcceptedCloseCollector(
    private val onClose: () -> Unit
) : FlowCollector<OfferAcceptedEvents> {

    override suspend fun emit(value: OfferAcceptedEvents) =
        when (value) {
            OfferAcceptedEvents.Close -> {
                onClose()
            }
        }
}
