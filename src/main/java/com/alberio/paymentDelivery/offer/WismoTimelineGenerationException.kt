/*
 * Thrown when a status yields a timeline with no OnGoing or Error step; the message includes that
 * status.
 */
package com.alberio.paymentDelivery.offer

import com.alberio.paymentDelivery.offer.model.TransactionStatus

internal class WismoTimelineGenerationException(status: TransactionStatus) : Exception(
    "WISMO Timeline can not be generated given the transaction status: $status"
)
