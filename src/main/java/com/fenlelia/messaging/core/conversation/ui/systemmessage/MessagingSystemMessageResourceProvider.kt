package com.fenlelia.messaging.core.conversation.ui.systemmessage

import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.annotation.StyleRes

/**
 * Maps a system message subType to resource ids; subType is an empty string when the message
 * carries none.
 */
interface MessagingSystemMessageResourceProvider {
    /**
     * Called to get header style resource id of a given subType
     */
    @StyleRes
    fun getHeaderStyle(subType: String): Int

    /**
     * Called to get text style resource id of a given subType
     */
    @StyleRes
    fun getTextStyle(subType: String): Int

    /**
     * Called to get subText style resource id of a given subType
     */
    @StyleRes
    fun getSubTextStyle(subType: String): Int

    /**
     * Called to get the link style resource id of a given subType
     */
    @StyleRes
    fun getLinkStyle(subType: String): Int

    /**
     * Called to get the color resource id of a given subType
     */
    @ColorRes
    fun getImageColor(subType: String): Int

    /**
     * Called to get the background of the systemMessageLayout of a given subType
     */
    @DrawableRes
    fun getLinearLayoutBackgroundDrawable(subType: String): Int

    /**
     * Called to get the background of the link of a given subType
     */
    @DrawableRes
    fun getLinkBackgroundDrawable(subType: String): Int
}
