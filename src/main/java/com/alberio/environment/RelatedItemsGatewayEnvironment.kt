/*
 * Holds the two fixed base endpoints, pre-production and production, for the related-items
 * gateway, whose hosts sit under a personalisation subdomain.
 */
package com.alberio.environment

sealed class RelatedItemsGatewayEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : RelatedItemsGatewayEnvironment("https://personalisation.gw.adsite-pre.example")

    data object PRO : RelatedItemsGatewayEnvironment("https://personalisation.gw.adsite.example")
}
