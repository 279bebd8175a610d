/*
 * Runs the one-time remote favorites sync as an OnResumeTask and returns the use case's
 * Completable unchanged.
 */
package com.alberio.favoriteSync

import com.alberio.worker.task.OnResumeTask
import io.reactivex.rxjava3.core.Completable

class SyncFavoritesTask(
    private val fetchAllRemoteFavoritesUseCase: FetchAllRemoteFavoritesUseCase
) : OnResumeTask {
    override fun run(): Completable =
        fetchAllRemoteFavoritesUseCase.execute()
}
