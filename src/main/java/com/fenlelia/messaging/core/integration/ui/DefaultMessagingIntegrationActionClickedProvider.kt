/*
 * Handles integration action clicks by opening integrationFlow as a URI with an ACTION_VIEW
 * intent. The name, callback and conversation request are ignored. The class is open so subclasses
 * can replace this behaviour.
 */
package com.fenlelia.messaging.core.integration.ui

import android.content.Context
import android.content.Intent
import android.net.Uri

import com.fenlelia.messaging.core.conversation.data.model.ConversationRequest

open class DefaultMessagingIntegrationActionClickedProvider : MessagingIntegrationActionClickedProvider {
    override fun onIntegrationActionClicked(
        context: Context,
        integrationName: String,
        integrationFlow: String?,
        integrationCallback: String,
        conversationRequest: ConversationRequest?
    ) {
        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(integrationFlow)))
    }
}
