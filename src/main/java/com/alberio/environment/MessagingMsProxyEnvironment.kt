/*
 * PRO and PRE base URLs for MESSAGING_MS_PROXY. Both share the /v1/messaging-proxy/ path and
 * differ only in the host's domain.
 */
package com.alberio.environment

sealed class MessagingMsProxyEnvironment(endpoint: String) : Environment(endpoint) {
    data object PRO : MessagingMsProxyEnvironment("https://contact.gw.marketplace.example/v1/messaging-proxy/")

    data object PRE : MessagingMsProxyEnvironment("https://contact.gw.marketplace-pre.example/v1/messaging-proxy/")
}
