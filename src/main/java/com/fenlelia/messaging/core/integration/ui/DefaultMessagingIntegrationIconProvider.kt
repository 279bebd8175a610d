/*
 * Reports no integration icons, because getIntegrationIcons returns null rather than an empty
 * list.
 */
package com.fenlelia.messaging.core.integration.ui

import com.fenlelia.messaging.core.conversation.ui.model.IntegrationIcon

/**
 * Default integration icons: none.
 *
 */
class DefaultMessagingIntegrationIconProvider : MessagingIntegrationIconProvider {

    override fun getIntegrationIcons(): List<IntegrationIcon>? {
        return null
    }
}
