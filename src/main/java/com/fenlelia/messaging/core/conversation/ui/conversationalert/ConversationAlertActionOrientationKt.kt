/*
 * Int values 0 and 1 accepted by ConversationAlertActionOrientation.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

internal const val CONVERSATION_ALERT_ACTION_HORIZONTAL = 0
internal const val CONVERSATION_ALERT_ACTION_VERTICAL = 1
