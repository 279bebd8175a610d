/*
 * Implements UpdateManager by passing each call to one use case. checkForUpdates returns whatever
 * GetForcedUpdatesFromRCUseCase yields, unchanged. subscribeToForcedUpdates hands the callback
 * straight to SubscribeToForcedUpdatesUseCase.
 */
package com.alberio.updatemanager

import com.alberio.updatemanager.entity.UpdateResult
import com.alberio.updatemanager.usecase.GetForcedUpdatesFromRCUseCase
import com.alberio.updatemanager.usecase.SubscribeToForcedUpdatesUseCase

class UpdateManagerImpl(
    private val getForcedUpdatesFromRCUseCase: GetForcedUpdatesFromRCUseCase,
    private val subscribeToForcedUpdatesUseCase: SubscribeToForcedUpdatesUseCase
) : UpdateManager {

    override fun checkForUpdates(): UpdateResult {
        return getForcedUpdatesFromRCUseCase()
    }

    override fun subscribeToForcedUpdates(callback: () -> Unit) {
        subscribeToForcedUpdatesUseCase(callback)
    }
}
