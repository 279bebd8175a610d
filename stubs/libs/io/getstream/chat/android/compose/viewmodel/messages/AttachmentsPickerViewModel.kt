// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Turns picked files into attachments.
package io.getstream.chat.android.compose.viewmodel.messages

import androidx.lifecycle.ViewModel
import io.getstream.chat.android.models.Attachment
import io.getstream.chat.android.ui.common.state.messages.composer.AttachmentMetaData

class AttachmentsPickerViewModel : ViewModel() {
    fun getAttachmentsFromMetaData(metaData: List<AttachmentMetaData>): List<Attachment> = metaData.map {
        Attachment(
            type = if (it.mimeType?.startsWith("image/") == true) "image" else "file",
            name = it.title,
            mimeType = it.mimeType,
            fileSize = it.size.toInt(),
            upload = it.file,
        )
    }
}
