// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Reads the name, type and size of picked content URIs.
package io.getstream.chat.android.ui.common.helper.internal

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns
import io.getstream.chat.android.ui.common.state.messages.composer.AttachmentMetaData

class StorageHelper {
    fun getAttachmentsMetadataFromUris(context: Context, uris: List<Uri>): List<AttachmentMetaData> = uris.map { uri ->
        var title: String? = uri.lastPathSegment
        var size = 0L
        context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME).takeIf { it >= 0 }?.let { title = cursor.getString(it) }
                cursor.getColumnIndex(OpenableColumns.SIZE).takeIf { it >= 0 }?.let { size = cursor.getLong(it) }
            }
        }
        AttachmentMetaData(uri = uri, title = title, mimeType = context.contentResolver.getType(uri), size = size)
    }
}
