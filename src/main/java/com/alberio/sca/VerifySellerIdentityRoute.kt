/*
 * Defines a closed set of two serializable destinations: a form carrying a wallet flag, names and
 * an ActionContext, and a webview carrying a URL.
 */
package com.alberio.sca

import kotlinx.serialization.Serializable

/**
 * Being sealed, a when over these routes can cover both subclasses without an else branch.
 */
internal sealed class VerifySellerIdentityRoute {

    @Serializable
    data class UserDataForm(
        val createWallet: Boolean,
        val name: String,
        val lastName: String,
        val actionContext: ActionContext,
    ) : VerifySellerIdentityRoute()

    @Serializable
    data class ScaWebview(
        val url: String,
    ) : VerifySellerIdentityRoute()
}
