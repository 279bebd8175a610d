/*
 * Abstracts HTTP access: get wraps its arguments in a GET HttpRequest and delegates to send, so
 * implementations only supply send and query-component encoding.
 */
package com.jalsalin.mobile.shared.data

interface HttpClient {
    suspend fun get(
        urlString: String,
        headers: Map<String, String>? = null,
    ): HttpResponse =
        send(
            HttpRequest(
                method = "GET",
                url = urlString,
                headers = headers,
            ),
        )

    suspend fun send(request: HttpRequest): HttpResponse

    fun encodeURLQueryComponent(value: String): String
}
