/*
 * Default handling for custom-style actions: it parses the action URL and starts an ACTION_VIEW
 * activity from the given context, so the system chooses which app opens the link.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import android.content.Context
import android.content.Intent
import android.net.Uri
import com.fenlelia.messaging.core.conversation.data.model.ConversationAlertAction

internal open class DefaultMessagingConversationAlertActionClickedProvider(private val context: Context) :
    MessagingConversationAlertActionClickedProvider {

    override fun onConversationAlertActionClicked(action: ConversationAlertAction) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(action.url))
        context.startActivity(intent)
    }
}
