/*
 * Passes through the repository's Flowable of SavedSearchUpdates. Every invocation calls
 * onSavedSearchUpdates again and adds no transformation.
 */
package com.alberio.savedsearch

import com.alberio.savedsearch.entities.SavedSearchUpdates
import com.alberio.savedsearch.repositories.SavedSearchesRepository
import io.reactivex.rxjava3.core.Flowable

class ListenSavedSearchesChangesUseCase(
    private val savedSearchesRepository: SavedSearchesRepository
) {
    operator fun invoke(): Flowable<SavedSearchUpdates> {
        return savedSearchesRepository.onSavedSearchUpdates()
    }
}
