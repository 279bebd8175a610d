/*
 * Parses a URL and reads its adId and taskId query parameters into ObsoleteAdParams. The result is
 * null unless the URL parses and both parameters are present.
 */
package com.alberio.deeplink.extractor

import okhttp3.HttpUrl
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

object ObsoleteAdParamsExtractor {

    fun extract(url: String): ObsoleteAdParams? {
        return url.toHttpUrlOrNull()?.extractObsoleteParams()
    }

    private fun HttpUrl.extractObsoleteParams(): ObsoleteAdParams? {
        // When a key repeats, OkHttp returns its first value.
        val adId = queryParameter(AD_ID_KEY)
            ?: return null

        val taskId = queryParameter(TASK_ID_KEY)
            ?: return null

        return ObsoleteAdParams(
            adId = adId,
            taskId = taskId,
        )
    }
}

private const val AD_ID_KEY = "adId"
private const val TASK_ID_KEY = "taskId"
