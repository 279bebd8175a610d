package com.fenlelia.messaging.core.common.ui.utils

import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Define color, drawable ids to be used on the conversation alert view.
 * This can allow changing view's style based on the alert's type.
 */
interface MessagingConversationAlertResourceProvider {

    /** Get specific text style to be used on ConversationAlert's title **/
    @StyleRes
    fun getTitleStyle(type: String): Int

    /** Get specific text style to be used on ConversationAlert's text field **/
    @StyleRes
    fun getTextStyle(type: String): Int

    /** Get specific text style to be used on ConversationAlert's action area **/
    @StyleRes
    fun getActionTextStyle(type: String): Int

    /** Get specific color to be used on ConversationAlert's background **/
    @DrawableRes
    fun getBackgroundDrawable(type: String): Int
}
