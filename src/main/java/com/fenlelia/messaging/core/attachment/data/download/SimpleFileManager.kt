/*
 * Stores files in one directory under names built from a remote path and a MIME type. exist, save
 * and getFile all pass their key through getFileName, so they resolve to the same file. clear and
 * closeSession delete only the entries whose name contains the prefix.
 */
package com.fenlelia.messaging.core.attachment.data.download

import com.fenlelia.messaging.core.attachment.data.ContentTypeProvider
import com.fenlelia.messaging.core.common.data.utils.copyToFile
import java.io.File
import java.io.IOException
import java.io.InputStream
import kotlin.text.Regex

/**
 * Matches each run of characters that are not ASCII letters or digits, which getFileName turns
 * into a single dash.
 */
private const val NO_CHARACTERS = "[^a-zA-Z0-9]+"
const val DEFAULT_FILE_PREFIX = "MC_"

class SimpleFileManager(
    private val directory: File,
    private val contentTypeProvider: ContentTypeProvider,
    private val prefix: String = DEFAULT_FILE_PREFIX
) : FileManager {

    @Suppress("TooGenericExceptionCaught")
    override fun exist(remoteType: String, contentType: String): Boolean {
        return try {
            File(directory, getFileName(remoteType, contentType)).exists()
        } catch (e: SecurityException) {
            false
        }
    }

    @Throws(IOException::class)
    override fun save(remotePath: String, contentType: String, data: InputStream): File {
        return saveAsFile(data, directory, getFileName(remotePath, contentType))
    }

    /**
     * Builds the File without touching the disk, so it is returned even when nothing is stored;
     * callers check exists() themselves.
     */
    override fun getFile(remotePath: String, contentType: String): File {
        return File(directory, getFileName(remotePath, contentType))
    }

    override fun clear(): Boolean {
        // Stays true only if every prefixed child is deleted; a single failed delete makes the
        // result false.
        var clear = true

        if (directory.exists() && directory.isDirectory) {
            val children: Array<String>? = directory.list()
            if (children != null) {
                for (child in children) {
                    if (child.contains(prefix)) {
                        // need to delete only file using prefix
                        clear = clear and File(directory, child).delete()
                    }
                }
            }
        }
        return clear
    }

    private fun getFileName(url: String, contentType: String): String {
        val extension = contentTypeProvider.getExtensionFromMimeType(contentType)
        // For example, url "a/b?c=1" with the default prefix and an extension of "png" from the
        // provider becomes "MC_a-b-c-1.png".
        val regex = Regex(NO_CHARACTERS).replace(url, "-")
        return "$prefix$regex.$extension"
    }

    @Throws(IOException::class)
    private fun saveAsFile(inputStream: InputStream, directoryLocal: File, fileName: String): File {
        val file = File(directoryLocal, fileName)

        // Removes an earlier copy under the same name before the new stream is written.
        if (file.exists()) {
            file.delete()
        }

        // use closes the input stream whether copying finishes or throws.
        inputStream.use {
            inputStream.copyToFile(file)
        }
        return file
    }

    override fun closeSession() {
        clear()
    }
}
