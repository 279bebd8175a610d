/*
 * Callback that receives confirmed attachment data and message text from a preview.
 */
package com.fenlelia.messaging.core.conversation.ui.attachmentpreview

import android.content.Intent

interface AttachmentPreviewListener {
    fun onAttachmentConfirmed(
        messageText: String,
        data: Intent,
    )
}
