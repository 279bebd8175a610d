// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// What is known of a file picked to attach: where it is, its name, type and size.
package io.getstream.chat.android.ui.common.state.messages.composer

import android.content.Context
import android.net.Uri
import android.webkit.MimeTypeMap
import java.io.File

data class AttachmentMetaData(
    val uri: Uri? = null,
    val file: File? = null,
    val title: String? = null,
    val mimeType: String? = null,
    val size: Long = 0,
) {
    constructor(context: Context, file: File) : this(
        uri = Uri.fromFile(file),
        file = file,
        title = file.name,
        mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(file.extension),
        size = file.length(),
    )
}
