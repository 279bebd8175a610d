/*
 * Bundles the price, token, paid flag and message needed to activate an ad.
 */
package com.alberio.payperad.model

data class ActivationRequirements(
    val price: Int,
    val token: String,
    val paid: Boolean,
    val payPerAdMessage: String
)
