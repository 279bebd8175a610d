package com.fenlelia.messaging.core.common.ui

import com.fenlelia.messaging.core.attachment.data.UploadFileRepository

/**
 * Creates a new instance for [UploadFileRepository]
 */
internal object UploadFileRepositoryFactory : (String) -> UploadFileRepository {
    /**
     * Each call builds a new repository for the given path; nothing is cached.
     */
    override fun invoke(path: String) = UploadFileRepository(path)
}
