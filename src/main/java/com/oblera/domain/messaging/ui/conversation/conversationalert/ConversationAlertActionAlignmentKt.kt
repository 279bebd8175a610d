/*
 * Integer codes for action alignment, exposed to Java under the ConversationAlertActionAlignmentKt
 * class name.
 */
@file:JvmName("ConversationAlertActionAlignmentKt")

package com.oblera.domain.messaging.ui.conversation.conversationalert

const val CONVERSATION_ALERT_ACTION_LEFT = 0
const val CONVERSATION_ALERT_ACTION_RIGHT = 1
const val CONVERSATION_ALERT_ACTION_CENTER = 2
