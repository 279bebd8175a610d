/*
 * Handles a link clicked inside an integration message by parsing integrationFlow into a URI and
 * starting an ACTION_VIEW activity on the given context. The other parameters go unused, and the
 * class is open for overriding.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Default behaviour for integration message link clicked event.
 *
 */
open class DefaultMessagingIntegrationMessageClickedProvider : MessagingIntegrationMessageClickedProvider {

    /**
     * Default way to handle [MessagingIntegrationMessageClickedProvider]'s clicked events.
     *
     */
    override fun onIntegrationMessageLinkClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String?,
        integrationCallback: String,
        conversationRequest: ConversationRequest?
    ) {
        // Performs the same view-intent launch as the integration and action click defaults.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(integrationFlow)))
    }
}
