/*
 * Default conversation alert styling that ignores the type argument, so every alert type gets the
 * same title, text and action styles and the same background. The class is open, so a subclass can
 * vary these per type.
 */
package com.fenlelia.messaging.core.common.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes
import com.fenlelia.messaging.core.MessagingResources

open class DefaultMessagingConversationAlertResourceProvider : MessagingConversationAlertResourceProvider {

    override fun getTitleStyle(type: String): Int {
        return MessagingResources.style.mcConversationAlertTitleStyle
    }

    @StyleRes
    override fun getTextStyle(type: String): Int {
        return MessagingResources.style.mcConversationAlertTextStyle
    }

    override fun getActionTextStyle(type: String): Int {
        return MessagingResources.style.mcConversationAlertActionStyle
    }

    @DrawableRes
    override fun getBackgroundDrawable(type: String): Int {
        return MessagingResources.color.mc_conversation_alert_background_color
    }
}
