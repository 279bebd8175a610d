/*
 * Returns the last path segment of an http(s) URL, or null if it won't parse.
 */
package com.alberio.deeplink.extractor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object HighlightAdIdExtractor {

    fun extractAdId(fromUrl: String): String? {
        return fromUrl.toHttpUrlOrNull()?.pathSegments?.lastOrNull()
    }
}
