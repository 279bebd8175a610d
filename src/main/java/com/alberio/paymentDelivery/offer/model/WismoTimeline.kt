/*
 * Holds the states of a wismo timeline as a list, in given order.
 */
package com.alberio.paymentDelivery.offer.model

data class WismoTimeline(
    val states: List<WismoTimelineState>
)
