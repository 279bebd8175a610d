/*
 * Serializable ad identifiers and contact details passed when navigating to verification; the
 * phone may be null.
 */
package com.alberio.navigation.publish

import java.io.Serializable

data class AdVerificationNavigationParams(
    val adId: String,
    val adKey: String,
    val adEmail: String,
    val adPhone: String?
) : Serializable {
    companion object
}
