/*
 * Wraps a single HttpMedia under one media property as a request.
 */
package com.alberio.publish.service

data class HttpMediaRequest(
    val media: HttpMedia,
)
