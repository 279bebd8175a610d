/*
 * Billing library result checks shared by the billing operations.
 */
package com.alberio.domain.products.purchase.billing.internal

import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingResult

/** True when the billing library answered OK. */
fun BillingResult.isSuccess(): Boolean = responseCode == BillingClient.BillingResponseCode.OK
