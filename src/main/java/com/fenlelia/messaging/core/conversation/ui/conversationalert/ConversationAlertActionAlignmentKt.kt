/*
 * Int values 0, 1 and 2 accepted by the ConversationAlertActionAlignment annotation.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

internal const val CONVERSATION_ALERT_ACTION_LEFT = 0
internal const val CONVERSATION_ALERT_ACTION_RIGHT = 1
internal const val CONVERSATION_ALERT_ACTION_CENTER = 2
