/*
 * Passes the auth token, seller id and item id straight to UserLeadsRepository and returns its
 * list unchanged. It has no error handling of its own; PickABuyerUserLeadsUseCaseImpl wraps its
 * failures.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.feedback.input.data.api.UserLeadsRepository
import com.fenlelia.trust.feedback.input.domain.models.UserLeadModel

internal class UserLeadsUseCase(
    private val userLeadsRepository: UserLeadsRepository
) {
    suspend operator fun invoke(
        authToken: String,
        sellerId: String,
        itemId: String
    ): List<UserLeadModel> =
        userLeadsRepository.getUserLeads(
            authToken = authToken,
            sellerId = sellerId,
            itemId = itemId
        )
}
