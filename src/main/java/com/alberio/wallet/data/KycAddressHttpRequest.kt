/*
 * Holds a KYC address in which only addressLine2 may be null.
 */
package com.alberio.wallet.data

data class KycAddressHttpRequest(
    val addressLine1: String,
    val addressLine2: String?,
    val city: String,
    val postalCode: String,
)
