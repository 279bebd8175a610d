// Stand-in for the Stream Chat Android SDK (io.getstream.chat.android), which no registry serves. It keeps
// channels, members and messages on the local server (see notes/chat-endpoints.md).
// Draws the attachments waiting in the composer; the default one lists them by name with a remove button.
package io.getstream.chat.android.compose.ui.attachments

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import io.getstream.chat.android.models.Attachment

class AttachmentFactory(
    val canHandle: (attachments: List<Attachment>) -> Boolean,
    val previewContent: (@Composable (modifier: Modifier, attachments: List<Attachment>, onAttachmentRemoved: (Attachment) -> Unit) -> Unit)? = null,
)

object StreamAttachmentFactories {
    fun defaultFactories(): List<AttachmentFactory> = listOf(
        AttachmentFactory(
            canHandle = { it.isNotEmpty() },
            previewContent = { modifier, attachments, onAttachmentRemoved ->
                Column(modifier) {
                    attachments.forEach { attachment ->
                        Row(verticalAlignment = Alignment.CenterVertically) {
                            Text(attachment.name ?: attachment.mimeType ?: "file", Modifier.weight(1f))
                            TextButton(onClick = { onAttachmentRemoved(attachment) }) { Text("Remove") }
                        }
                    }
                }
            },
        ),
    )
}
