package com.alberio.domain.products.purchase.billing.debug

/**
 * The debug client of the store billing client; it has nothing to do.
 */
class GoogleBillingDebugClient : BillingDebugClient
