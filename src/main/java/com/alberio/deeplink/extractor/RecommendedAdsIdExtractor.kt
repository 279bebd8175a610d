/*
 * Takes the last path segment of a deep link URL as the ad id.
 */
package com.alberio.deeplink.extractor

import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object RecommendedAdsIdExtractor {
    /**
     * Returns null when the string is not an http or https URL.
     */
    fun extractAdId(deeplink: String): String? {
        val uri = deeplink.toHttpUrlOrNull()

        return uri?.pathSegments?.lastOrNull()
    }
}
