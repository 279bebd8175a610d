/*
 * Pulls a nine-digit ad id from an ad detail path. It tries the long form, ending in -<id>.htm,
 * before the short /anuncios/r<id>.htm form, and returns null if neither matches.
 */
package com.alberio.deeplink.extractor

import timber.log.Timber
import kotlin.text.Regex

object AdDetailAdIdExtractor {
    /**
     * matchEntire must cover the whole path, and .* may span slashes, so deeper paths also match.
     */
    private val AD_DETAIL_REGEX = Regex("/.*/.*-([0-9]{9})\\.htm")
    private val AD_DETAIL_SHORT_REGEX = Regex("/anuncios/r([0-9]{9})\\.htm")

    private fun getAdIdFromAdDetailPath(uriPath: String?): Int? {
        return uriPath?.let { path ->
            AD_DETAIL_REGEX.matchEntire(path)?.groups?.get(1)?.let {
                // Nine digits always fit in an Int, so toInt cannot overflow here.
                val id = it.value.toInt()
                Timber.d("matches regex Ad Detail with ID $id")
                id
            }
        }
    }

    private fun getAdIdFromAdDetailShortPath(uriPath: String?): Int? {
        return uriPath?.let { path ->
            AD_DETAIL_SHORT_REGEX.matchEntire(path)?.groups?.get(1)?.let {
                val id = it.value.toInt()
                Timber.d("matches regex Ad Detail Short with ID $id")
                id
            }
        }
    }

    fun getAdId(uriPath: String?): String? {
        // The round trip through Int drops leading zeros, so /a/b-012345678.htm gives "12345678".
        return (getAdIdFromAdDetailPath(uriPath) ?: getAdIdFromAdDetailShortPath(uriPath))?.toString()
    }
}
