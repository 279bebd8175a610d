package com.oblera.domain.messaging.ui.conversation.conversationalert

import androidx.annotation.IntDef

/**
 * Restricts an Int to one of the left, right or center action alignment codes; checked in source
 * only.
 */
@IntDef(CONVERSATION_ALERT_ACTION_LEFT, CONVERSATION_ALERT_ACTION_RIGHT, CONVERSATION_ALERT_ACTION_CENTER)
@Retention(AnnotationRetention.SOURCE)
annotation class ConversationAlertActionAlignment
