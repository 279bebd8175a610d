package com.fenlelia.messaging.core.integration.ui

import com.fenlelia.messaging.core.conversation.ui.model.IntegrationIcon

/**
 * Provides icons for integrations.
 */
public interface MessagingIntegrationIconProvider {

    /**
     * List of icons matched to integration names (scope).
     */
    public fun getIntegrationIcons(): List<IntegrationIcon>?
}
