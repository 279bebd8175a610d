/*
 * Ad-detail gateway base URLs for MS_NEW_ADS, with no trailing slash. PRE is declared first, which
 * does not change any lookup.
 */
package com.alberio.environment

sealed class NewAdsEnvironment(
    endpoint: String
) : Environment(endpoint) {
    data object PRE : NewAdsEnvironment("https://addetail.gw.marketplace-pre.example")

    data object PRO : NewAdsEnvironment("https://addetail.gw.marketplace.example")
}
