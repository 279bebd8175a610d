/*
 * Declares another pair of PRE and PRO objects holding the AI search gateway URLs.
 */
package com.alberio.environment

sealed class AiSearchEnvironments(endpoint: String) : Environment(endpoint) {
    data object PRE : WalletsEnvironments("https://aisearchapi.gw.pre.example")
    data object PRO : WalletsEnvironments("https://aisearchapi.gw.pro.example")
}
