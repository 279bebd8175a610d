/*
 * Sends requests over a URLConnection instrumented by Firebase Performance Monitoring. It wraps
 * either the response body or any thrown error in a Res.
 */
package com.fenlelia.eaast.internal.data

import com.fenlelia.eaast.internal.domain.Res
import com.google.firebase.perf.network.FirebasePerfUrlConnection
import java.net.URL
import java.net.URLConnection

internal class SimpleHttpClient : HttpClient {

    override fun post(
        url: URL,
        headers: Map<String, String>,
        contentType: String?,
        body: String?
    ): Res<String> {
        return runCatching {
            val request = FirebasePerfUrlConnection.instrument(url.openConnection()) as URLConnection
            headers.entries.forEach {
                request.setRequestProperty(it.key, it.value)
            }
            // This is set after the caller's headers, so it replaces any Content-Type among them.
            if (contentType != null) {
                request.setRequestProperty(HEADER_CONTENT_TYPE, contentType)
            }
            // This must be set before outputStream is opened, and it makes an HttpURLConnection
            // send a POST.
            request.doOutput = true
            request.outputStream.use {
                it.write(body?.toByteArray())
            }
            // Reading the response completes the request. On an HTTP error status it throws, which
            // becomes Res.Failure.
            request.inputStream.use {
                String(it.readBytes())
            }
        }.fold(
            onSuccess = { Res.Success(it) },
            onFailure = { Res.Failure(it) }
        )
    }

    companion object {
        private const val HEADER_CONTENT_TYPE = "Content-Type"
    }
}
