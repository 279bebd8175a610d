/*
 * Fetches trust signals for one item, item type and partner from the repository and wraps the
 * outcome in a Result, so callers branch on success or failure instead of catching exceptions.
 */
package com.fenlelia.messaging.core.conversation.data.usecase

import com.fenlelia.messaging.core.conversation.data.datasource.repository.TrustSignalsRepository
import com.fenlelia.messaging.core.conversation.data.model.TrustSignals
import java.util.concurrent.CancellationException

class GetTrustSignals(private val trustSignalsRepository: TrustSignalsRepository){
    suspend operator fun invoke(itemId: String, itemType: String, partnerId: String): Result<TrustSignals> {
        return try {
            Result.success(
                trustSignalsRepository.getTrustSignals(
                    itemId,
                    itemType,
                    partnerId
                )
            )
        } catch (e: Throwable) {
            // cancellation must reach the caller instead of becoming a failed result
            if (e is CancellationException) {
                throw e
            }
            // Any other throwable, including errors, becomes Result.failure carrying the original
            // exception.
            Result.failure(e)
        }
    }
}
