/*
 * Authentication gateway environments as sealed objects, so reflection over sealedSubclasses can
 * reach PRE and PRO with their URLs.
 */
package com.alberio.environment

sealed class AuthenticationEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : AuthenticationEnvironment(endpoint = "https://authentication.gw.pre.example")
    data object PRO : AuthenticationEnvironment(endpoint = "https://authentication.gw.pro.example")
}
