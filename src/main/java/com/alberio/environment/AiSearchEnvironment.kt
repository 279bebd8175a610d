/*
 * PRE and PRO objects here carry the two AI search gateway base URLs.
 */
package com.alberio.environment

sealed class AiSearchEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : AiSearchEnvironment("https://aisearchapi.gw.pre.example")
    data object PRO : AiSearchEnvironment("https://aisearchapi.gw.pro.example")
}
