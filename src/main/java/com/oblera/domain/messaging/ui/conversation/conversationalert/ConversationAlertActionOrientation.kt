package com.oblera.domain.messaging.ui.conversation.conversationalert

import androidx.annotation.IntDef

/**
 * Restricts an Int to the horizontal or vertical action orientation codes; checked in source only.
 */
@IntDef(CONVERSATION_ALERT_ACTION_HORIZONTAL, CONVERSATION_ALERT_ACTION_VERTICAL)
@Retention(AnnotationRetention.SOURCE)
annotation class ConversationAlertActionOrientation
