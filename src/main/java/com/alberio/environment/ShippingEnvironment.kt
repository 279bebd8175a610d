/*
 * Gives the shipping gateway's pre-production and production base endpoints, whose URLs already
 * carry a trailing /api/ path.
 */
package com.alberio.environment

sealed class ShippingEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : ShippingEnvironment("https://shipping.gw.adsite-pre.example/api/")

    data object PRO : ShippingEnvironment("https://shipping.gw.adsite.example/api/")
}
