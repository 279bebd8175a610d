/*
 * Uploads a file as a multipart request whose form fields come from the upload credentials, and
 * returns an UploadFileDTO marked as uploaded when the call succeeds. Failures are rethrown, with
 * HTTP errors translated into domain exceptions by reading a JSON error body, while cancellation
 * passes through unchanged.
 */
package com.fenlelia.messaging.core.attachment.data.upload

import com.fenlelia.messaging.core.attachment.data.credentials.CredentialsDTO
import com.fenlelia.messaging.core.common.data.exceptions.AttachmentTypeMismatchException
import com.fenlelia.messaging.core.common.data.exceptions.LoginRequiredException
import com.fenlelia.messaging.core.common.data.exceptions.ServerException
import com.fenlelia.messaging.core.common.utils.mapError
import com.google.gson.Gson
import java.io.File
import java.net.HttpURLConnection
import java.util.concurrent.CancellationException
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody
import okhttp3.RequestBody.Companion.toRequestBody
import retrofit2.HttpException

class UploadFileApiClient(private val uploadFileApiRest: UploadFileApiRest) {

    suspend fun uploadFile(credentialsDTO: CredentialsDTO, file: File): UploadFileDTO {
        return runCatching {
            val uploadFilesData = mutableMapOf<String, RequestBody>()
            for ((key, value) in credentialsDTO.getCredentialsDetails()) {

                // Each credential value is sent as its own plain-text part under its key, so the
                // map holds one part per credential.
                uploadFilesData[key] = value.toRequestBody("text/plain".toMediaTypeOrNull())
            }

            // The file body uses the credentials' content type; an unparseable type yields a null
            // media type.
            val requestBody = file.asRequestBody(credentialsDTO.getContentType().toMediaTypeOrNull())

            uploadFileApiRest.uploadFile(uploadFilesData, requestBody)
            val uploadedFileDTO = UploadFileDTO(isUploaded = true, file = file)
            uploadedFileDTO
        }.onFailure {
            // Cancellation must propagate instead of becoming a failed result
            if (it is CancellationException) throw it
        }.mapError {
            when (it) {
                is HttpException -> {
                    // A missing response or error body leaves the parsed response null, which maps
                    // to a ServerException carrying the HTTP code.
                    val uploadFileResponse = it.response()?.errorBody()?.charStream()?.let { reader ->
                        Gson().fromJson(
                            reader,
                            UploadFileResponse::class.java
                        )
                    }
                    when {
                        uploadFileResponse == null -> ServerException(it.code())
                        // These checks use the status field of the parsed body, not the HTTP code;
                        // for example a body status of 401 or 403 becomes LoginRequiredException.
                        uploadFileResponse.status == HttpURLConnection.HTTP_UNAUTHORIZED ||
                                uploadFileResponse.status == HttpURLConnection.HTTP_FORBIDDEN -> LoginRequiredException
                        uploadFileResponse.status == HttpURLConnection.HTTP_BAD_REQUEST && uploadFileResponse.message == ERROR_ATTACHMENT_TYPE_MISMATCH -> {
                            AttachmentTypeMismatchException()
                        }
                        else -> ServerException(uploadFileResponse.status)
                    }
                }
                else -> it
            }
        }.getOrThrow()
    }
}
