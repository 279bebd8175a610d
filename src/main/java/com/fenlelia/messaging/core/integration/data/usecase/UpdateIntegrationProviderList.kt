/*
 * Merges the configured integrations with the current providers, matching them by name. A matched
 * provider is rebuilt with updateIntegrationProvider, and an unmatched integration gets a new
 * provider. Providers absent from the configuration are dropped. For example, configuration [a, b]
 * with providers [a, c] yields [updated a, new b].
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.integration.data.model.Integration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

class UpdateIntegrationProviderList constructor(
    private val integrationProviders: List<IntegrationProvider>? = null,
    private val generator: IntegrationProviderGenerator
) {
    fun execute(configurationIntegrations: List<Integration>): List<IntegrationProvider> {
        val integrationProviderList = mutableListOf<IntegrationProvider>()

        configurationIntegrations.forEach { integration ->
            var integrationProviderFound = false
            // Every provider with a matching name adds its own entry, so duplicate names give more
            // entries than there are integrations.
            integrationProviders?.forEach { integrationProvider ->
                if (integrationProvider.name == integration.name) {
                    integrationProviderList.add(generator.updateIntegrationProvider(integrationProvider, integration))
                    integrationProviderFound = true
                }
            }
            // When integrationProviders is null, nothing matches and every integration is created.
            if (!integrationProviderFound) {
                val newIntegrationProvider = generator.createIntegrationProvider(integration)
                integrationProviderList.add(newIntegrationProvider)
            }
        }
        return integrationProviderList
    }
}
