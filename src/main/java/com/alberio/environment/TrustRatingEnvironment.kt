/*
 * Gives the trust rating gateway's pre-production and production base endpoints, both ending in an
 * /api/ path and slash.
 */
package com.alberio.environment

sealed class TrustRatingEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : TrustRatingEnvironment("https://trust.gw.adsite-pre.example/api/")

    data object PRO : TrustRatingEnvironment("https://trust.gw.adsite.example/api/")
}
