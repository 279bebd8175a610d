/*
 * Fetches the participants whose public feedback a target user received, after resolving that
 * endpoint's URL from the service root.
 */
package com.fenlelia.trust.feedback.common.data.api

import com.fenlelia.trust.feedback.common.data.api.FeedbackUrls.PARTICIPANTS
import com.fenlelia.trust.feedback.output.data.api.model.Participant

class PublicFeedbackService(
    private val feedbackService: FeedbackService,
    private val trustApiUtils: TrustApiUtils,
) {

    /**
     * Each call makes two requests: one fetches the service root to expand the link with
     * targetUserId, the other fetches the participant list.
     */
    suspend fun getParticipants(targetUserId: String, currentUserId: String?): List<Participant> {
        val params = hashMapOf(TARGET_USER_PARAM_NAME to targetUserId)
        val uri = trustApiUtils.getUrl(PARTICIPANTS, params)
        return feedbackService.getParticipants(uri, currentUserId)
    }

    companion object {
        /**
		 * Used for url hal relationship
		 */
		const val TARGET_USER_PARAM_NAME = "sdrn"
    }
}
