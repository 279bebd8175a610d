package com.oblera.domain.messaging.ui.conversation.systemmessage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Provides resources depending on [subType]
 */
interface MessagingSystemMessageResourceProvider {
    /**
     * Returns the color of the system message image
     */
    @ColorRes
    fun getImageColor(subType: String): Int

    /**
     * Returns the Linear Layout drawable
     */
    @DrawableRes
    fun getLinearLayoutBackgroundDrawable(subType: String): Int

    /**
     * Returns the link layout drawable
     */
    @DrawableRes
    fun getLinkBackgroundDrawable(subType: String): Int

    /**
     * Returns the header style
     */
    @StyleRes
    fun getHeaderStyle(subType: String): Int

    /**
     * Returns the link style
     */
    @StyleRes
    fun getLinkStyle(subType: String): Int

    /**
     * Returns the sub text style
     */
    @StyleRes
    fun getSubTextStyle(subType: String): Int

    /**
     * Returns the text style
     */
    @StyleRes
    fun getTextStyle(subType: String): Int
}
