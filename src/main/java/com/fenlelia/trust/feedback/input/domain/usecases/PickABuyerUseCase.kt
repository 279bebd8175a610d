/*
 * Contract for creating a trade with a chosen buyer and returning a token string.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams

interface PickABuyerUseCase {
    suspend operator fun invoke(params: PickBuyerParams, buyerId: String): String
}
