/*
 * Maps integration names to request authorizers and falls back to a default when a name has none.
 * The two setters return the provider, so registrations can be chained.
 */
package com.fenlelia.messaging.core.integration.ui

class IntegrationRequestAuthorizerProvider internal constructor(
    private val integrationsRequestAuthorizer: HashMap<String, IntegrationRequestAuthorizer> = HashMap(),
    private var defaultIntegrationRequestAuthorizer: IntegrationRequestAuthorizer? = null
) {

    fun addIntegrationRequestAuthorizer(
        integrationName: String,
        integrationRequestAuthorizer: IntegrationRequestAuthorizer
    ): IntegrationRequestAuthorizerProvider {
        // Registering the same name again replaces the earlier authorizer.
        integrationsRequestAuthorizer[integrationName] = integrationRequestAuthorizer
        return this
    }

    fun getRequestAuthorizer(integrationName: String?): IntegrationRequestAuthorizer? {
        // A null or unregistered name falls back to the default, e.g. with only "a" registered,
        // "b" returns the default, or null if none was set.
        return integrationsRequestAuthorizer[integrationName] ?: defaultIntegrationRequestAuthorizer
    }

    fun setDefaultIntegrationRequestAuthorizer(integrationRequestAuthorizer: IntegrationRequestAuthorizer)
            : IntegrationRequestAuthorizerProvider {
        defaultIntegrationRequestAuthorizer = integrationRequestAuthorizer
        return this
    }
}
