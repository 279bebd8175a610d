/*
 * Supplies the presence API base endpoints, which live on the trust platform domain rather than
 * the gateway hosts used elsewhere.
 */
package com.alberio.environment

sealed class TrustPresenceEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : TrustPresenceEnvironment("https://presence-api.trust-pre.platform.example")

    data object PRO : TrustPresenceEnvironment("https://presence-api.trust-pro.platform.example")
}
