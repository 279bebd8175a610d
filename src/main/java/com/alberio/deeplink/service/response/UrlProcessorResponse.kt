/*
 * Holds the result of processing a URL, which is a single search.
 */
package com.alberio.deeplink.service.response

data class UrlProcessorResponse(
    val search: SearchResponse
)
