/*
 * Declares the Retrofit endpoint that downloads an attachment by its object path.
 */
package com.fenlelia.messaging.core.attachment.data.download

import okhttp3.ResponseBody

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Streaming

interface DownloadFileApiRest {

    @Streaming
    @GET("api/hal/{userId}/attachments/access")
    suspend fun getFile(
        @Path("userId") userId: String,
        @Query("objectPath") path: String
    ): ResponseBody
}
