/*
 * Integer codes for action orientation, exposed to Java under this name.
 */
@file:JvmName("ConversationAlertActionOrientationKt")

package com.oblera.domain.messaging.ui.conversation.conversationalert

const val CONVERSATION_ALERT_ACTION_HORIZONTAL = 0
const val CONVERSATION_ALERT_ACTION_VERTICAL = 1
