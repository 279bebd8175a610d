/*
 * Holds the result of send, where rawContent is the body String or Unit when unreadable, and
 * isSuccess accepts only 2xx statuses.
 */
package com.jalsalin.mobile.shared.data

class HttpResponse(
    private val request: HttpRequest,
    val status: Int,
    private val headers: Map<String, String>,
    val rawContent: Any
) {
    val isSuccess: Boolean
        get() = status in 200..299

    override fun toString(): String {
        return "HttpResponse(url=${request.url}, status=$status)"
    }
}
