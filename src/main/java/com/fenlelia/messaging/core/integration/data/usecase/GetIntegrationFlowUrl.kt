/*
 * Looks up the current user id and asks the auth repository for an integration flow URL, returning
 * failures as Result values rather than throwing them.
 */
package com.fenlelia.messaging.core.integration.data.usecase

import com.fenlelia.messaging.core.common.data.usecase.GetUserIdUseCase
import com.fenlelia.messaging.core.integration.data.datasource.IntegrationAuthRepository

import java.util.concurrent.CancellationException

class GetIntegrationFlowUrl(
	private val integrationAuthRepository: IntegrationAuthRepository,
	private val getUserIdUseCase: GetUserIdUseCase
) {

	suspend fun execute(
		itemId: String,
		itemType: String,
		partnerId: String,
		integrationName: String
	): Result<String> =
		try {
			val userId = getUserIdUseCase()
			Result.success(
				integrationAuthRepository.getIntegrationFlowUrl(
					userId,
					itemId,
					itemType,
					partnerId,
					integrationName
				)
			)
		} catch (cancel: CancellationException) {
			// Cancellation is rethrown so coroutine cancellation still propagates instead of
			// becoming a failure result.
			throw cancel
		} catch (throwable: Throwable) {
			Result.failure(throwable)
		}
}
