/*
 * Builds the obsolete-ads redirect URL by adding the secure-redirects path segments and four query
 * parameters to the monolith base URL, and returns it as a string.
 */
package com.alberio.publish.navigation

import com.alberio.environment.EnvironmentRepository
import okhttp3.HttpUrl.Companion.toHttpUrl

class ObsoleteAdsUrlBuilder(private val environmentRepository: EnvironmentRepository) {
    private val tokenParamName = "token"
    private val taskIdParamName = "taskId"
    private val adIdParamName = "adId"

    private val endpointParamName = "endpoint"
    private val endpointParamValue = "obsoleteAds"

    private val obsoleteAdPath = "api/v3/secure-redirects"

    /**
     * toHttpUrl throws IllegalArgumentException when the base URL is not a valid http or https
     * URL. addQueryParameter percent-encodes values, so tokens and ids containing special
     * characters are escaped.
     */
    fun build(token: String, taskId: String, adId: String) =
        environmentRepository.monolithBaseUrl
            .toHttpUrl()
            .newBuilder()
            .addPathSegments(obsoleteAdPath)
            .addQueryParameter(endpointParamName, endpointParamValue)
            .addQueryParameter(tokenParamName, token)
            .addQueryParameter(adIdParamName, adId)
            .addQueryParameter(taskIdParamName, taskId)
            .build()
            .toString()
}
