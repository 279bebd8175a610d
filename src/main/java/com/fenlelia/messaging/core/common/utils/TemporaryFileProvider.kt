/*
 * Creates temporary files chosen by extension or MIME type; both calls may throw IOException.
 */
package com.fenlelia.messaging.core.common.utils

import java.io.File
import java.io.IOException

interface TemporaryFileProvider {
    @Throws(IOException::class)
    fun provideTemporaryFileWithExtension(fileExtension: String?): File

    @Throws(IOException::class)
    fun provideTemporaryFileWithMimeType(mimeType: String?): File
}
