/*
 * Builds MessagingIntegrationProvider objects from Integration configuration, either as new
 * providers or as rebuilt copies of existing ones. Both paths look up a custom client icon by name
 * through getIconForIntegration. The update path keeps the old provider's name and fragment class,
 * and takes every other display field from the new integration.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.attachment.ui.MessagingIntegrationProvider
import com.fenlelia.messaging.core.integration.data.model.Integration
import com.fenlelia.messaging.core.integration.data.model.IntegrationProvider

class IntegrationProviderGeneratorImpl constructor(
    private val getIconForIntegration: GetIconForIntegration
) : IntegrationProviderGenerator {

    override fun createIntegrationProvider(integration: Integration): IntegrationProvider {
        return MessagingIntegrationProvider(
            iconUrl = integration.iconUrl,
            customClientIcon = getIconForIntegration.execute(integration.name),
            name = integration.name,
            displayName = integration.displayName,
            isHtml = integration.isHtml,
            initialCtaText = integration.initialCtaText,
            style = integration.style,
            presentationStyle = integration.presentationStyle
        )
    }

    /**
     * Name and icon lookup use the existing provider's name, not the integration's.
     * UpdateIntegrationProviderList calls this only when the two names are equal.
     */
    override fun updateIntegrationProvider(
        integrationProvider: IntegrationProvider,
        integration: Integration
    ): IntegrationProvider {
        // Carries over the class of the existing provider's fragment. createIntegrationProvider
        // passes no fragment, so new providers keep MessagingIntegrationProvider's default.
        return MessagingIntegrationProvider(
            iconUrl = integration.iconUrl,
            customClientIcon = getIconForIntegration.execute(integrationProvider.name),
            name = integrationProvider.name,
            displayName = integration.displayName,
            isHtml = integration.isHtml,
            initialCtaText = integration.initialCtaText,
            style = integration.style,
            presentationStyle = integration.presentationStyle,
            fragment = integrationProvider.provideIntegrationFragment.javaClass
        )
    }
}
