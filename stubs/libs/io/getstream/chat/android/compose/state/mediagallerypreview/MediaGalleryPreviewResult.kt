// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
package io.getstream.chat.android.compose.state.mediagallerypreview

data class MediaGalleryPreviewResult(val messageId: String)
