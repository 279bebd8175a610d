/*
 * Loads the leads for a seller's item on behalf of the signed-in user: invoke first gets an auth
 * token, then stores the params and passes both to UserLeadsUseCase, wrapping any failure of that
 * call in LoadingLeadsException.
 */
package com.fenlelia.trust.feedback.input.domain.usecases

import com.fenlelia.trust.common.core.config.GetUserAuthUseCase
import com.fenlelia.trust.common.core.config.TrustAuthenticatedUser
import com.fenlelia.trust.feedback.input.domain.exceptions.LoadingLeadsException
import com.fenlelia.trust.feedback.input.domain.models.PickBuyerParams
import com.fenlelia.trust.feedback.input.domain.models.UserLeadModel

internal class PickABuyerUserLeadsUseCaseImpl(
    private val getUserAuthUseCase: GetUserAuthUseCase,
    private val userLeadsUseCase: UserLeadsUseCase
) : PickABuyerUserLeadsUseCase {

    private lateinit var params: PickBuyerParams

    override suspend operator fun invoke(params: PickBuyerParams): List<UserLeadModel> {
        val authToken = getAuthToken()
        // loadLeads reads params from this field, so it must be set before that call; if
        // getAuthToken throws, the field is left unchanged.
        this.params = params
        return loadLeads(authToken)
    }

    /**
     * Any exception from the auth call becomes null, so it ends the same way as an unauthenticated
     * status: error throws an IllegalStateException.
     */
    private suspend fun getAuthToken(): String =
        when (val status = runCatching { getUserAuthUseCase(true) }.getOrNull()) {
            is TrustAuthenticatedUser -> status.authToken
            else ->
                error("Only authenticated users are allowed to load leads")
        }

    private suspend fun loadLeads(authToken: String): List<UserLeadModel> =
        runCatching {
            userLeadsUseCase(
                authToken = authToken,
                sellerId = params.sellerId,
                itemId = params.itemId
            )
        }.getOrElse { throw LoadingLeadsException(it) }
}
