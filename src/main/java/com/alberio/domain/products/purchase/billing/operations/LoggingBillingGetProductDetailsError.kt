/*
 * Wraps a product details query BillingFailure as a Throwable cause for debug logging.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.alberio.domain.products.purchase.billing.BillingFailure

data class LoggingBillingGetProductDetailsError(
    private val billingFailure: BillingFailure
) : Throwable(billingFailure)
