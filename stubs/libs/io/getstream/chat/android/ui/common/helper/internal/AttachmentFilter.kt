// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Keeps the attachments that can be sent: the images and PDF files the picker offers.
package io.getstream.chat.android.ui.common.helper.internal

import io.getstream.chat.android.ui.common.state.messages.composer.AttachmentMetaData

class AttachmentFilter {
    fun filterAttachments(attachments: List<AttachmentMetaData>): List<AttachmentMetaData> =
        attachments.filter { it.mimeType == null || it.mimeType.startsWith("image/") || it.mimeType == "application/pdf" }
}
