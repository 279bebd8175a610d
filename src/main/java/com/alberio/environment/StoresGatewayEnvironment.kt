/*
 * Offers the stores gateway's two base endpoints, pre-production and production, as singleton
 * objects under one sealed parent type.
 */
package com.alberio.environment

sealed class StoresGatewayEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : StoresGatewayEnvironment("https://stores.gw.adsite-pre.example")

    data object PRO : StoresGatewayEnvironment("https://stores.gw.adsite.example")
}
