/*
 * Turns a message's attachment list into at most attachmentsLimit display items, copying the
 * message-level flags onto each one and marking the last visible slot with how many attachments
 * were left out, so the ui can show an overflow count.
 */
package com.fenlelia.messaging.core.conversation.ui.presenters

import com.fenlelia.messaging.core.attachment.data.model.Attachment

object ImageAttachmentItemBuilder {
    /** @param attachmentsLimit is how much maximum attachments the ui shows inside a single message
     *
     * */
    fun build(
        attachments: List<Attachment>,
        attachmentsLimit: Int,
        messageHasText: Boolean,
        messageIsDirectionIn: Boolean,
        messageIsSameGroup: Boolean
    ): List<ImageAttachmentItem> {
        // Example: 5 attachments with a limit of 3 yield 3 items, and only index 2, the last slot,
        // gets extraImagesCount 5 - 3 = 2. isSingleImage is false there because neither the size
        // nor the limit is 1. A limit of 0 gives an empty list, and a negative limit makes take
        // throw.
        return attachments.asSequence()
            .take(attachmentsLimit)
            .mapIndexed { index, current ->
                // Attachment status codes: 1 loading, 3 error, 4 not yet downloaded
                ImageAttachmentItem(
                    id = current.id,
                    isLoading = current.status == 1,
                    isError = current.status == 3,
                    isTapToDownload = current.status == 4,
                    imageFile = current.orGenerateFile,
                    extraImagesCount = when (index) {
                        (attachmentsLimit - 1) -> (attachments.size - attachmentsLimit).coerceAtLeast(0)
                        else -> 0
                    },
                    isSingleImage = attachments.size == 1 || attachmentsLimit == 1,
                    messageHasText = messageHasText,
                    messageIsDirectionIn = messageIsDirectionIn,
                    messageIsSameGroup = messageIsSameGroup
                )
            }.toList()
    }
}
