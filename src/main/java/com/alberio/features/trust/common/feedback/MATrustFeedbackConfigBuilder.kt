/*
 * Builds the feedback library's config from the shared TrustConfig. It adds the rating endpoint
 * URL for the TRUST_RATING backend and an X-Forwarded-Host header for that endpoint.
 */
package com.alberio.features.trust.common.feedback

import com.fenlelia.trust.common.core.config.TrustConfig
import com.fenlelia.trust.feedback.common.config.TrustFeedbackConfig
import com.alberio.environment.Backend
import com.alberio.environment.EnvironmentRepository
import java.net.URL
import java.util.HashMap

class MATrustFeedbackConfigBuilder(
    private val environmentRepository: EnvironmentRepository,
    private val trustConfig: TrustConfig
) {
    fun build(): TrustFeedbackConfig {
        val ratingServiceUrl = environmentRepository.get(Backend.TRUST_RATING)
        val ratingUrl = URL(ratingServiceUrl + "v1/rating")

        val ratingHeaders = HashMap<String, String>()
        // URL.port is -1 when the URL has no explicit port, so the protocol's default port is used then.
        val ratingPort = if (ratingUrl.port != -1) ratingUrl.port else ratingUrl.defaultPort
        ratingHeaders["X-Forwarded-Host"] = "${ratingUrl.host}:$ratingPort"

        return TrustFeedbackConfig(
            trustConfig,
            ratingUrl, ratingHeaders
        )
    }
}
