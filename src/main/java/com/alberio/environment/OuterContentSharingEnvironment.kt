/*
 * Gateway base URLs for MS_OUTER_CONTENT_SHARING. PRE and PRO differ only in the domain, and
 * getDefaultEnvironment returns PRO.
 */
package com.alberio.environment

sealed class OuterContentSharingEnvironment(
    endpoint: String
) : Environment(endpoint) {
    data object PRE : OuterContentSharingEnvironment("https://outer-content-sharing.gw.marketplace-pre.example")

    data object PRO : OuterContentSharingEnvironment("https://outer-content-sharing.gw.marketplace.example")
}
