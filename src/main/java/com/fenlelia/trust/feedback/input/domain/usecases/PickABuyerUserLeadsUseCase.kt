/*
 * Contract for loading user lead models for the given pick-buyer parameters.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams
import com.fenlelia.trust.feedback.input.domain.models.UserLeadModel

interface PickABuyerUserLeadsUseCase {
    suspend operator fun invoke(params: PickBuyerParams): List<UserLeadModel>
}
