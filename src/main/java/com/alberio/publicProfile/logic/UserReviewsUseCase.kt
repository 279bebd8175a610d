/*
 * Loads the public feedback participants for a user. It builds a trust-feedback config and queries
 * with the user id prefixed by the SDRN constant.
 */
package com.alberio.publicProfile.logic

import com.fenlelia.trust.feedback.output.data.api.model.Participant
import com.fenlelia.trust.feedback.output.domain.PublicFeedbackUseCase
import com.alberio.features.trust.common.feedback.MATrustFeedbackConfigBuilder

class UserReviewsUseCase(
    private val trustFeedbackConfigBuilder: MATrustFeedbackConfigBuilder,
) {

    /**
     * Suspends until the feedback request finishes. A new config and use case are built on every
     * call.
     */
    suspend operator fun invoke(
        userId: String,
    ): List<Participant> = PublicFeedbackUseCase(
        trustFeedbackConfigBuilder.build(),
        "$SELLER_ID_SDRN$userId",
    ).invoke()

    private companion object {
        const val SELLER_ID_SDRN = "sdrn:alberio.com:user:"
    }
}
