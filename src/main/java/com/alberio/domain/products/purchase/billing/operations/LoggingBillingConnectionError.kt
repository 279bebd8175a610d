/*
 * Wraps a connection BillingFailure as a Throwable cause for debug logging.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.alberio.domain.products.purchase.billing.BillingFailure

data class LoggingBillingConnectionError(private val billingFailure: BillingFailure) : Throwable(billingFailure)
