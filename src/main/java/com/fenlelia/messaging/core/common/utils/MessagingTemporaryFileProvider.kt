/*
 * Creates temporary files in one directory under one name prefix. The suffix comes either from a
 * given extension or from a MIME type that ContentTypeProvider maps to an extension.
 */
package com.fenlelia.messaging.core.common.utils

import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import java.io.File

internal class MessagingTemporaryFileProvider(
    private val directory: File,
    private val contentTypeProvider: ContentTypeProvider,
    private val filePrefix: String
) : TemporaryFileProvider {
    override fun provideTemporaryFileWithExtension(fileExtension: String?): File {
        // An extension that already contains a dot is used as is, "jpg" becomes ".jpg", and null
        // gives an empty suffix.
        val prepareFileExtension = if (fileExtension?.contains(".") == true) {
            fileExtension
        } else if (fileExtension != null) {
            ".$fileExtension"
        } else {
            ""
        }
        return File.createTempFile(filePrefix, prepareFileExtension, directory)
    }

    override fun provideTemporaryFileWithMimeType(mimeType: String?) = provideTemporaryFileWithExtension(
        contentTypeProvider.getExtensionFromMimeType(mimeType)
    )
}
