/*
 * Callback that receives the message template a user tapped in the conversation screen.
 */
package com.fenlelia.messaging.core.conversation.ui.messagetemplate

import com.fenlelia.messaging.core.conversation.data.model.MessageTemplate

interface MessageTemplateAction {

    fun onMessageTemplateClick(messageTemplate: MessageTemplate)
}
