package com.oblera.domain.messaging.ui.conversation.systemmessage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

import com.oblera.domain.messaging.ui.R

/**
 * Default implementation of [MessagingSystemMessageResourceProvider]
 */
class DefaultMessagingSystemMessageResourceProvider : MessagingSystemMessageResourceProvider {
    /**
     * Returns the Linear Layout drawable
     */
    @DrawableRes
    override fun getLinearLayoutBackgroundDrawable(subType: String): Int {
        // Every method here ignores subType and returns one fixed resource, so all subtypes look
        // the same until a provider overrides them.
        return R.drawable.mc_conversation_system_message_background
    }

    /**
     * Returns the link layout drawable
     */
    @DrawableRes
    override fun getLinkBackgroundDrawable(subType: String): Int {
        return R.drawable.mc_conversation_system_message_link_background
    }

    /**
     * Returns the header style
     */
    @StyleRes
    override fun getHeaderStyle(subType: String): Int {
        // Header, link, sub text and text each get their own style, so any one can be restyled
        // without touching the others.
        return R.style.mcConversationSystemMessageHeader
    }

    /**
     * Returns the link style
     */
    @StyleRes
    override fun getLinkStyle(subType: String): Int {
        return R.style.mcConversationSystemMessageLink
    }

    /**
     * Returns the sub text style
     */
    @StyleRes
    override fun getSubTextStyle(subType: String): Int {
        return R.style.mcConversationSystemMessageSubText
    }

    /**
     * Returns the text style
     */
    @StyleRes
    override fun getTextStyle(subType: String): Int {
        return R.style.mcConversationSystemMessageText
    }

    /**
     * Returns the color of the system message image
     */
    @ColorRes
    override fun getImageColor(subType: String): Int {
        // This is a color resource id, not a resolved color, and it must be resolved against a
        // Context before it is applied to the image.
        return R.color.mc_system_message_image_color
    }
}
