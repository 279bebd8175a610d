/*
 * Uploads a file with previously obtained credentials by passing the call to an upload API client.
 */
package com.fenlelia.messaging.core.attachment.data

import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsDTO
import com.fenlelia.messaging.core.attachment.data.upload.UploadFileApiClient
import com.fenlelia.messaging.core.attachment.data.upload.UploadFileApiRest
import com.fenlelia.messaging.core.attachment.data.upload.UploadFileDTO
import com.fenlelia.messaging.core.common.data.base.api.RestBuilder
import okhttp3.OkHttpClient
import java.io.File

class UploadFileRepository(private val apiClient: UploadFileApiClient) {

    /**
     * Convenience constructor that builds the client itself: a RestBuilder for pathUrl, backed by
     * a plain OkHttpClient with default settings, creates the UploadFileApiRest service.
     */
    constructor(pathUrl: String) : this(UploadFileApiClient(object : RestBuilder(pathUrl) {
        override fun provideOkHttpClient(): OkHttpClient = OkHttpClient.Builder().build()
    }.build(UploadFileApiRest::class.java)))

    suspend fun uploadFile(credentialsDTO: CredentialsDTO, file: File): UploadFileDTO {
        return apiClient.uploadFile(credentialsDTO, file)
    }
}
