/*
 * Responds to an integration click by starting an ACTION_VIEW activity for integrationFlow parsed
 * as a URI. The integration name, callback and conversation request are not used. The class is
 * open, so subclasses can override this.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

/**
 * Default behaviour for integration clicked event.
 *
 */
open class DefaultMessagingIntegrationClickedProvider : MessagingIntegrationClickedProvider {

    /**
     * Default way to handle [MessagingIntegrationClickedProvider]'s clicked events.
     *
     */
    override fun onIntegrationClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String?,
        integrationCallback: String,
        conversationRequest: ConversationRequest?
    ) {
        // The system picks the handling activity from the parsed URI, for example its scheme.
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(integrationFlow)))
    }
}
