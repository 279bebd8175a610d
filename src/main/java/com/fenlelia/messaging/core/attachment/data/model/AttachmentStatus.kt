/*
 * Integer status codes for attachments, as a source-retained annotation marking Int status fields.
 */
package com.fenlelia.messaging.core.attachment.data.model

@Retention(AnnotationRetention.SOURCE)
annotation class AttachmentStatus {
    companion object {
        const val DOWNLOADING = 1

        const val CACHED = 2

        const val ERROR_FETCHING = 3

        const val IDLE = 4

        const val CREATED = 5
    }
}
