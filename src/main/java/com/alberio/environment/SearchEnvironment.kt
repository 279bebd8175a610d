/*
 * Names the search API gateway's pre-production and production base endpoints as singleton
 * objects; these are bare hosts with no path.
 */
package com.alberio.environment

sealed class SearchEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : SearchEnvironment("https://searchapi.gw.adsite-pre.example")

    data object PRO : SearchEnvironment("https://searchapi.gw.adsite.example")
}
