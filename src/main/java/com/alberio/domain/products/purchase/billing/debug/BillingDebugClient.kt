package com.alberio.domain.products.purchase.billing.debug

/**
 * Debug access to the billing client; nothing calls into it.
 */
interface BillingDebugClient
