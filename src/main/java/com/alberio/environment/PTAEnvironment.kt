/*
 * Form-builder base URLs for MS_COMMON_PTA. Unlike the gateway environments, PRE adds a global-pre
 * subdomain instead of swapping the domain.
 */
package com.alberio.environment

sealed class PTAEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRO : PTAEnvironment("https://ptaformbuilder-classifiedads.spain.platform.example")

    data object PRE : PTAEnvironment("https://ptaformbuilder-classifiedads.global-pre.spain.platform.example")
}
