/*
 * Contract for turning HTTP responses into exceptions according to their status code.
 */
package com.alberio.core.api

import java.io.IOException

import okhttp3.Response

interface HttpCodeToExceptionConverter {

    @Throws(IOException::class)
    fun throwBusinessExceptionWhenHttpCodeMatches(response: Response)

    @Throws(IOException::class)
    fun throwExceptionForAllUrlsWhenHttpCode(
        response: Response,
        httpCode: Int,
        exception: IOException,
        trackBlock: () -> Unit
    ) {
        // Only an exact code match throws, for example 401 against 401; trackBlock runs first
        // because the throw ends the call. The response is closed first, since no caller gets it.
        if (response.code == httpCode) {
            trackBlock()
            response.close()
            throw exception
        }
    }
}
