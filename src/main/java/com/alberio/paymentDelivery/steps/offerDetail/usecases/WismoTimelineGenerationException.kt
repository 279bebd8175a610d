/*
 * Exception whose message includes the transaction status for which no timeline could be built.
 */
package com.alberio.paymentDelivery.steps.offerDetail.usecases

import com.alberio.paymentDelivery.offer.model.TransactionStatus

internal class WismoTimelineGenerationException(status: TransactionStatus) :
    Exception("WISMO Timeline can not be generated given the transaction status: $status")
