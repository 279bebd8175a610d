/*
 * Hands the callback to the remote constants repository's forced-update subscription and returns
 * nothing, so the repository alone decides when it fires.
 */
package com.alberio.updatemanager.usecase

import com.alberio.core.constants.RemoteConstantsRepository
import com.alberio.core.usecase.UseCase

class SubscribeToForcedUpdatesUseCase(
    private val remoteConstantsRepository: RemoteConstantsRepository
) : UseCase() {
    operator fun invoke(callback: () -> Unit) {
        remoteConstantsRepository.subscribeToForcedUpdates(callback)
    }
}
