/*
 * Wraps a list of HttpImage entries as one media container.
 */
package com.alberio.publish.service

data class HttpMedia(
    val images: List<HttpImage>,
)
