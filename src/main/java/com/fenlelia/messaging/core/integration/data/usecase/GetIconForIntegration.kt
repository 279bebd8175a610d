package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.conversation.ui.model.IntegrationIcon

/**
 * Class used to provide the icon associated to a specific integration.
 * @param integrationIcons as the list where to search the associated integration icon for a specific integration name
 */
class GetIconForIntegration(
    private val integrationIcons: List<IntegrationIcon>? = null
) {
    /**
     * Returns null both when no icon list was given and when no entry matches the name; if several
     * entries share a name, the first one wins.
     */
    fun execute(integrationProviderName: String): Int? {
        return integrationIcons?.firstOrNull { it.integrationName == integrationProviderName }?.integrationIcon
    }
}
