/*
 * Wraps a BillingFailure in a Throwable data class, handing it to the Throwable constructor.
 */
package com.alberio.domain.products.purchase.billing.operations

import com.alberio.domain.products.purchase.billing.BillingFailure

data class LoggingBillingGetSkuDetailsError(val billingFailure: BillingFailure) :
    Throwable(billingFailure)
