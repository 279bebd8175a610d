/*
 * Nests pre-production and production objects for the user-verification gateway's base endpoints
 * inside a sealed type.
 */
package com.alberio.environment

sealed class UserVerificationEnvironments(endpoint: String) : Environment(endpoint) {
    data object PRE : UserVerificationEnvironments("https://userverifications.gw.adsite-pre.example")

    data object PRO : UserVerificationEnvironments("https://userverifications.gw.adsite.example")
}
