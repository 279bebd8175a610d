/*
 * Ads gateway environments; PRE and PRO objects each supply their base URL as Environment.url.
 */
package com.alberio.environment

sealed class AdsEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : AdsEnvironment(endpoint = "https://classifieds.gw.pre.example")
    data object PRO : AdsEnvironment(endpoint = "https://classifieds.gw.pro.example")
}
