/*
 * Holds a raw KYC status and optional error, with defaults so it builds without arguments.
 */
package com.alberio.wallet.data

data class KycHttpResponse(
    var status: String = "",
    var errorMessage: String? = null,
)
