/*
 * Wraps one optional user id string, printed as HttpRequestUser(id=...).
 */
package com.alberio.publish.service

data class HttpRequestUser(
    private val id: String?,
) {
    override fun toString() = "HttpRequestUser(id=$id)"
}
