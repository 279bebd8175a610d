/*
 * Reads the comma-separated adIds query parameter of a URL into a list of trimmed ids.
 */
package com.alberio.deeplink.extractor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object AbandonedCartAdIdListExtractor {
    private const val AD_ID_LIST_KEY = "adIds"

    /**
     * Returns null if the URL does not parse or has no adIds parameter. For example, adIds=1, 2
     * yields [1, 2].
     */
    fun extract(url: String): List<String>? {
        val uri = url.toHttpUrlOrNull()

        return uri?.queryParameter(AD_ID_LIST_KEY)
            ?.split(",")
            ?.map { it.trim() }
    }
}
