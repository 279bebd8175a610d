/*
 * Retrofit endpoint for a multipart POST that sends the credential field map alongside a part
 * named file, returning the raw response body.
 */
package com.fenlelia.messaging.core.attachment.data.upload

import kotlin.jvm.JvmSuppressWildcards
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap

interface UploadFileApiRest {

    @Multipart
    @POST(" ")
    @JvmSuppressWildcards
    suspend fun uploadFile(
        @PartMap uploadFileFields: Map<String, RequestBody>,
        @Part("file") file: RequestBody
    ): ResponseBody
}
