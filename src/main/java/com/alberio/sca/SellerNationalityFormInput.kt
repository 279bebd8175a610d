/*
 * Launch values for the identity activity, which its result contract packs into intent extras.
 */
package com.alberio.sca

data class SellerNationalityFormInput(
    val createWallet: Boolean,
    val name: String,
    val lastName: String,
    val actionContext: ActionContext
)
