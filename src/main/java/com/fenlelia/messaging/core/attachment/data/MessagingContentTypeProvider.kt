/*
 * Backs the content type lookups with Android's MimeTypeMap, passing null input through as null or
 * false.
 */
package com.fenlelia.messaging.core.attachment.data

import android.webkit.MimeTypeMap

private const val IMAGE_CONTENT_TYPE = "image/"

class MessagingContentTypeProvider : ContentTypeProvider {
    override fun getExtensionFromMimeType(mimeType: String?): String? {
        return mimeType?.let { MimeTypeMap.getSingleton().getExtensionFromMimeType(it) }
    }

    override fun getFileExtension(filePath: String?): String? {
        return filePath?.let { MimeTypeMap.getFileExtensionFromUrl(it) }
    }

    /**
     * The path is cut to its extension first, so "docs/report.pdf" is looked up as "pdf".
     */
    override fun getMimeTypeFromExtension(filePath: String?): String? {
        return filePath
            ?.let { getFileExtension(it) }
            ?.let { MimeTypeMap.getSingleton().getMimeTypeFromExtension(it) }
    }

    /**
     * "image/png" gives true; "text/plain", an empty string or null gives false.
     */
    override fun isImage(mimeType: String?): Boolean {
        return mimeType
            ?.let { it.isNotEmpty() && it.startsWith(IMAGE_CONTENT_TYPE) }
            ?: false
    }
}
