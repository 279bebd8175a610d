/*
 * Turns a HAL link name into a concrete URL by fetching the API's service root and expanding the
 * named link with optional parameters.
 */
package com.fenlelia.trust.feedback.common.data.api

import com.fenlelia.trust.common.core.data.api.hal.HalModel

class TrustApiUtils(
    private val feedbackApiUrl: String,
    private val feedbackService: FeedbackService
) {
    /**
     * Nothing is cached here, so every getUrl call fetches the service root again.
     */
    private suspend fun getServiceRoot(): HalModel {
        return feedbackService.getServiceRoot(feedbackApiUrl)
    }

    suspend fun getUrl(linkIdentifier: String, linkParams: Map<String, String>? = null): String {
        return getServiceRoot().getLink(linkIdentifier).getUrl(linkParams)
    }
}
