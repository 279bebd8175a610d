/*
 * Default drawable ids for avatars, attachments and ads. The class is open, so a subclass can
 * replace single images and keep the rest.
 */
package com.fenlelia.messaging.core.common.ui.utils

import com.fenlelia.messaging.core.MessagingResources

open class DefaultMessagingImageResourceProvider : MessagingImageResourceProvider {

    override fun getAttachment(): Int {
        return MessagingResources.drawable.mc_attach_file
    }

    override fun getAttachmentError(): Int {
        // Attachment errors reuse the mc_block_white drawable.
        return MessagingResources.drawable.mc_block_white
    }

    /**
     * Fallback, attachment placeholder and ad placeholder all return mc_image_placeholder, so
     * changing that drawable changes all three.
     */
    override fun getFallbackAttachment(): Int {
        return MessagingResources.drawable.mc_image_placeholder
    }

    override fun getPlaceHolderAvatar(): Int {
        return MessagingResources.drawable.mc_avatar_placeholder
    }

    override fun getPlaceHolderAttachment(): Int {
        return MessagingResources.drawable.mc_image_placeholder
    }

    override fun getPlaceHolderAd(): Int {
        return MessagingResources.drawable.mc_image_placeholder
    }

    override fun getDownloadAttachment(): Int {
        return MessagingResources.drawable.mc_download
    }

    override fun getBrokenAttachment(): Int {
        return MessagingResources.drawable.mc_broken_image
    }
}
