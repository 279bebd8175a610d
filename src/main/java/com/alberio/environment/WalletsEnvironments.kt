/*
 * Gives the wallets gateway's two base endpoints, pre-production and production, as data objects
 * under one sealed parent.
 */
package com.alberio.environment

sealed class WalletsEnvironments(endpoint: String) : Environment(endpoint) {
    data object PRE : WalletsEnvironments("https://wallets.gw.adsite-pre.example")

    data object PRO : WalletsEnvironments("https://wallets.gw.adsite.example")
}
