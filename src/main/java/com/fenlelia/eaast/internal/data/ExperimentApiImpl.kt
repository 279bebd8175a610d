/*
 * Builds the dynamic-content URL from baseUrl, area and tenant, and serialises the request body
 * with the injected mapper. It posts that body as JSON with the base headers, then maps the
 * response text into a Res. Any exception on the way, such as a blank baseUrl or a malformed URL,
 * becomes a Failure instead of escaping.
 */
package com.fenlelia.eaast.internal.data

import com.fenlelia.eaast.internal.domain.Experiment
import com.fenlelia.eaast.internal.domain.Mapper
import com.fenlelia.eaast.internal.domain.Res
import com.fenlelia.eaast.internal.domain.Res.Failure
import com.fenlelia.eaast.internal.domain.flatMap
import java.net.URL

internal class ExperimentApiImpl(
    var baseUrl: String,
    private val baseHeaders: Map<String, String>,
    private val httpClient: HttpClient,
    private val requestBodyMapper: Mapper<ExperimentRequestBody, String>,
    private val responseMapper: Mapper<String, Res<Experiment>>
) : ExperimentApi {

    override fun getExperiment(
        tenantId: String,
        areaId: String,
        sessionEnvironmentId: String?,
        userId: String?,
        additionalInfo: Map<String, String>,
    ): Res<Experiment> = runCatching {
        check(baseUrl.isNotBlank()) { "Base URL is blank" }

        // No separator is added, so baseUrl needs its trailing slash: base x/, area a1, tenant t1
        // gives x/area/a1/tenant/t1/dynamic_content.
        val url = "${baseUrl}area/$areaId/tenant/$tenantId/dynamic_content"

        val requestBody = ExperimentRequestBody(
            sessionEnvironmentId = sessionEnvironmentId,
            userId = userId,
            additionalInfo = additionalInfo
        )

        httpClient.post(
            url = URL(url),
            headers = baseHeaders,
            contentType = CONTENT_TYPE_JSON,
            body = requestBodyMapper.map(requestBody)
        ).flatMap { responseBody -> responseMapper.map(responseBody) }
    }.getOrElse { Failure(it) }


    companion object {
        private const val CONTENT_TYPE_JSON = "application/json; charset=utf-8"
    }
}
