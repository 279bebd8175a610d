/*
 * Base URLs for the MONOLITH backend, each ending in /api/. Environments.kt hands out only PRO,
 * since its pre lookup yields null for MONOLITH.
 */
package com.alberio.environment

sealed class MAEnvironment(
    endpoint: String
) : Environment(endpoint) {
    data object PRO : MAEnvironment("https://www.marketplace.example/api/")

    data object PRE : MAEnvironment("https://pre-1.marketplace-pre.example/api/")
}
