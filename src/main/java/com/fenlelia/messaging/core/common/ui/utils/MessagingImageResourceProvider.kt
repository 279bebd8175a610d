/*
 * Declares the drawable resource ids the messaging UI asks for: attachment states, download and
 * error icons, and placeholders for avatars, ads and attachments. Each getter is marked as a
 * drawable reference.
 */
package com.fenlelia.messaging.core.common.ui.utils

import androidx.annotation.DrawableRes

public interface MessagingImageResourceProvider {
    @get:DrawableRes
    public val brokenAttachment: Int
    @get:DrawableRes
    public val attachment: Int
    @get:DrawableRes
    public val placeHolderAvatar: Int
    @get:DrawableRes
    public val placeHolderAd: Int
    @get:DrawableRes
    public val placeHolderAttachment: Int
    @get:DrawableRes
    public val fallbackAttachment: Int
    @get:DrawableRes
    public val attachmentError: Int
    @get:DrawableRes
    public val downloadAttachment: Int
}
