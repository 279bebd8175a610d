/*
 * Creates a trade between the signed-in seller and a chosen buyer. It returns the seller's token
 * from the response.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.common.core.config.GetUserAuthUseCase
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.feedback.input.data.api.FeedbackRepository
import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams

internal class PickABuyerUseCaseImpl(
    private val getUserAuthUseCase: GetUserAuthUseCase,
    private val feedbackRepository: FeedbackRepository,
) : PickABuyerUseCase {
    /**
     * Set by invoke on every call, before createTrade reads it.
     */
    private lateinit var params: PickBuyerParams

    override suspend operator fun invoke(params: PickBuyerParams, buyerId: String): String =
        (getUserAuthUseCase(true) as? TrustAuthenticatedUser)?.let {
            this.params = params
            return createTrade(it.authToken, buyerId)
        } ?: error("Only authenticated users are allowed to create trades")

    /**
     * Yields an empty string when the response carries no seller token.
     */
    private suspend fun createTrade(authToken: String, buyerId: String) = with(params) {
        feedbackRepository.createTrade(
            authToken, sellerId, buyerId, itemId, segmentId, itemTitle, itemPictureUrl
        ).tokens?.sellerToken.orEmpty()
    }
}
