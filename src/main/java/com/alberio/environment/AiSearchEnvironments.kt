/*
 * Declares another pair of PRE and PRO objects holding the AI search gateway URLs.
 */
package com.alberio.environment

sealed class AiSearchEnvironments(endpoint: String) : Environment(endpoint) {
    data object PRE : AiSearchEnvironments("https://aisearchapi.gw.pre.example")
    data object PRO : AiSearchEnvironments("https://aisearchapi.gw.pro.example")
}
