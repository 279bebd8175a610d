/*
 * Supplies the profile API base endpoints on the trust platform domain, split into pre-production
 * and production variants.
 */
package com.alberio.environment

sealed class TrustProfileEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRE : TrustProfileEnvironment("https://profile-api.trust-pre.platform.example")

    data object PRO : TrustProfileEnvironment("https://profile-api.trust-pro.platform.example")
}
