/*
 * Defines a disk store for attachment files keyed by remote path plus content type; save and
 * getFile may throw IOException, and implementers must also end sessions through CloseSession.
 */
package com.fenlelia.messaging.core.attachment.data.download

import com.fenlelia.messaging.core.common.data.usecase.CloseSession
import java.io.File
import java.io.IOException
import java.io.InputStream

interface FileManager : CloseSession {
    fun exist(remoteType: String, contentType: String): Boolean

    @Throws(IOException::class)
    fun save(remotePath: String, contentType: String, data: InputStream): File

    @Throws(IOException::class)
    fun getFile(remotePath: String, contentType: String): File?

    fun clear(): Boolean
}
