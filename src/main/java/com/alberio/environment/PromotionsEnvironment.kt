/*
 * Lists the promotions gateway's pre-production and production base endpoints, both already ending
 * in an /api/ path with a trailing slash.
 */
package com.alberio.environment

sealed class PromotionsEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : PromotionsEnvironment("https://promotions.gw.adsite-pre.example/api/")

    data object PRO : PromotionsEnvironment("https://promotions.gw.adsite.example/api/")
}
