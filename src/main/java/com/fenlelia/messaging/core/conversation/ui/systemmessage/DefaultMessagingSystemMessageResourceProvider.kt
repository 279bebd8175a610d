/*
 * Supplies the style, color and drawable resources used to draw system messages. Every method
 * ignores its subType argument and returns one fixed resource from this module, so all subtypes
 * get the same header, text, subtext and link styles, image tint and backgrounds. A provider that
 * varies by subtype can replace this one behind the MessagingSystemMessageResourceProvider
 * interface.
 */
package com.fenlelia.messaging.core.conversation.ui.systemmessage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.fenlelia.messaging.core.R

class DefaultMessagingSystemMessageResourceProvider : MessagingSystemMessageResourceProvider {

    @StyleRes
    override fun getHeaderStyle(subType: String): Int = R.style.mcConversationSystemMessageHeader

    @StyleRes
    override fun getTextStyle(subType: String): Int = R.style.mcConversationSystemMessageText

    @StyleRes
    override fun getSubTextStyle(subType: String): Int = R.style.mcConversationSystemMessageSubText

    @StyleRes
    override fun getLinkStyle(subType: String): Int = R.style.mcConversationSystemMessageLink

    @ColorRes
    override fun getImageColor(subType: String): Int = R.color.mc_system_message_image_color

    @DrawableRes
    override fun getLinearLayoutBackgroundDrawable(subType: String): Int = R.drawable.mc_conversation_system_message_background

    @DrawableRes
    override fun getLinkBackgroundDrawable(subType: String): Int = R.drawable.mc_conversation_system_message_link_background
}
