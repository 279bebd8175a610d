// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Reads picked URIs into attachment metadata and keeps those that can be sent.
package io.getstream.chat.android.compose.ui.util

import android.content.Context
import android.net.Uri
import io.getstream.chat.android.ui.common.helper.internal.AttachmentFilter
import io.getstream.chat.android.ui.common.helper.internal.StorageHelper
import io.getstream.chat.android.ui.common.state.messages.composer.AttachmentMetaData

class StorageHelperWrapper(
    private val context: Context,
    private val fileHelper: StorageHelper,
    private val filesFilter: AttachmentFilter,
) {
    fun getAttachmentsMetadataFromUris(uris: List<Uri>): List<AttachmentMetaData> =
        filesFilter.filterAttachments(fileHelper.getAttachmentsMetadataFromUris(context, uris))
}
