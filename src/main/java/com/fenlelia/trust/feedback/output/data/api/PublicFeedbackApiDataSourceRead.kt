/*
 * Fetches the participants for a feedback key from the public feedback service. It first tries to
 * resolve the signed-in user's sdrn, and falls back to an anonymous request when that fails.
 */
package com.fenlelia.trust.feedback.output.data.api

import com.fenlelia.trust.common.core.config.GetUserAuthUseCase
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.common.core.data.api.repository.datasource.DataSourceRead
import com.fenlelia.trust.feedback.common.data.api.PublicFeedbackService
import com.fenlelia.trust.feedback.output.data.api.model.Participant

class PublicFeedbackApiDataSourceRead(
    private val getUserAuthUseCase: GetUserAuthUseCase,
    private val publicFeedbackService: PublicFeedbackService
) : DataSourceRead<String, List<Participant>> {

    override suspend fun get(key: String): List<Participant> {
        // A thrown error from the auth use case, or a user that is not a TrustAuthenticatedUser,
        // gives null here rather than failing the read.
        val authenticatedUserId: String? = try {
            (getUserAuthUseCase() as? TrustAuthenticatedUser)?.sdrn
        } catch (ignored: Throwable) {
            null
        }

        // Errors from the service call are not caught here, so they reach the caller.
        return publicFeedbackService.getParticipants(key, authenticatedUserId)
    }

}
