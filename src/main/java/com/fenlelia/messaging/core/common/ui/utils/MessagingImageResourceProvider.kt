/*
 * Declares the drawable resource ids the messaging UI asks for: attachment states, download and
 * error icons, and placeholders for avatars, ads and attachments. Each getter is marked as a
 * drawable reference.
 */
package com.fenlelia.messaging.core.common.ui.utils

import androidx.annotation.DrawableRes

public interface MessagingImageResourceProvider {
    @DrawableRes
    public fun getBrokenAttachment(): Int
    @DrawableRes
    public fun getAttachment(): Int
    @DrawableRes
    public fun getPlaceHolderAvatar(): Int
    @DrawableRes
    public fun getPlaceHolderAd(): Int
    @DrawableRes
    public fun getPlaceHolderAttachment(): Int
    @DrawableRes
    public fun getFallbackAttachment(): Int
    @DrawableRes
    public fun getAttachmentError(): Int
    @DrawableRes
    public fun getDownloadAttachment(): Int
}
