/*
 * Describes one outgoing request; toString shows only the URL and method, keeping headers and body
 * out of logs.
 */
package com.jalsalin.mobile.shared.data

data class HttpRequest(
    val method: String = "GET",
    val url: String,
    val headers: Map<String, String>? = emptyMap(),
    val body: String? = null
) {
    override fun toString(): String {
        return "HttpRequest(url=$url, method=$method)"
    }
}
