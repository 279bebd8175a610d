/*
 * Reads the adIds query parameter of a URL as a list of ids.
 */
package com.alberio.deeplink.extractor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object PushRecommendationAdIdListExtractor {

    private const val AD_ID_LIST_KEY = "adIds"

    fun extract(url: String): List<String>? {
        return url.toHttpUrlOrNull()?.extractAdIds()
    }

    private fun HttpUrl.extractAdIds(): List<String>? {
        // " 1, 2" gives ["1", "2"], and an absent parameter gives null.
        return queryParameter(AD_ID_LIST_KEY)?.split(",")?.map { it.trim() }
    }
}
