/*
 * Fixes the privacy gateway's base endpoint to one of two choices, pre-production or production,
 * each a singleton object.
 */
package com.alberio.environment

/**
 * Being sealed, this type has a closed set of environments, so a `when` over PRE and PRO needs no
 * else branch.
 */
sealed class PrivacyEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : PrivacyEnvironment("https://privacy.gw.adsite-pre.example")

    data object PRO : PrivacyEnvironment("https://privacy.gw.adsite.example")
}
