/*
 * Nested PRO and PRE objects hold the frontend base URLs that Environments.kt returns for the
 * FRONTEND backend.
 */
package com.alberio.environment

sealed class FrontendEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRO : FrontendEnvironment("https://scm-marketplace-frontend-pro.marketplace.example")

    data object PRE : FrontendEnvironment("https://scm-marketplace-frontend-pre.marketplace-pre.example")
}
