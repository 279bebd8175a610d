/*
 * A source-only IntDef that limits an Int to the horizontal or vertical action orientation
 * constants.
 */
package com.fenlelia.messaging.core.conversation.ui.conversationalert

import androidx.annotation.IntDef

@Retention(AnnotationRetention.SOURCE)
@IntDef(
    value = [
        CONVERSATION_ALERT_ACTION_HORIZONTAL,
        CONVERSATION_ALERT_ACTION_VERTICAL
    ]
)
internal annotation class ConversationAlertActionOrientation
