/*
 * PRE and PRO objects here carry the two AI search gateway base URLs.
 */
package com.alberio.environment

sealed class AiSearchEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : SearchEnvironment("https://aisearchapi.gw.pre.example")
    data object PRO : SearchEnvironment("https://aisearchapi.gw.pro.example")
}
