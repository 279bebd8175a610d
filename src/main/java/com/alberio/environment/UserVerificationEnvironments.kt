/*
 * Nests pre-production and production objects for the user-verification gateway's base endpoints
 * inside a sealed type.
 */
package com.alberio.environment

sealed class UserVerificationEnvironments(endpoint: String) : Environment(endpoint) {
    data object PRE : WalletsEnvironments("https://userverifications.gw.adsite-pre.example")

    data object PRO : WalletsEnvironments("https://userverifications.gw.adsite.example")
}
