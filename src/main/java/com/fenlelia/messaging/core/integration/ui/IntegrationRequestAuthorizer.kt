package com.fenlelia.messaging.core.integration.ui

interface IntegrationRequestAuthorizer {

    /**
     * A null return means there are no extra headers to send.
     */
    fun additionalHttpHeaders(): Map<String, String>?

    /**
     * Gives you the chance to adjust the request URL depending on the integration provider.
     */
    fun authorizeRequest(url: String): String?
}
