/*
 * Form outcomes: either SCA is needed at a given URL, or success.
 */
package com.alberio.sca

sealed class VerifySellerIdentityFormEvents {
    data class ScaRequired(
        val url: String
    ) : VerifySellerIdentityFormEvents()

    data object Success : VerifySellerIdentityFormEvents()
}
