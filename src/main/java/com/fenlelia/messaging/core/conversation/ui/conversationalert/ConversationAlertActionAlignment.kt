/*
 * A source-only IntDef that limits an Int to the left, right or center alignment constants.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        CONVERSATION_ALERT_ACTION_LEFT,
        CONVERSATION_ALERT_ACTION_RIGHT,
        CONVERSATION_ALERT_ACTION_CENTER
    ]
)
internal annotation class ConversationAlertActionAlignment
