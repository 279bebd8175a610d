/*
 * Holds the list of states that make up an offer's timeline.
 */
package com.alberio.paymentDelivery.steps.offerDetail.wismo

data class WismoTimeline(
    val states: List<WismoTimelineState>
)
