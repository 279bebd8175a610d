/*
 * Wraps a billing response code and debug message in a Throwable whose message embeds both; from
 * copies them out of a BillingResult.
 */
package com.alberio.domain.products.purchase.billing

import com.android.billingclient.api.BillingResult

data class BillingFailure(val responseCode: Int, val debugMessage: String) : Throwable("BillingFailure responseCode=($responseCode) debugMessage=($debugMessage)") {

    companion object {

        fun from(billingResult: BillingResult): BillingFailure {
            return BillingFailure(billingResult.responseCode, billingResult.debugMessage)
        }
    }
}
