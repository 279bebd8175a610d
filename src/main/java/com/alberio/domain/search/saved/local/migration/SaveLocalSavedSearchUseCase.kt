package com.alberio.domain.search.saved.local.migration

import com.alberio.savedsearch.repositories.SavedSearchesRepository
import io.reactivex.rxjava3.core.Completable

/**
 * Moves the searches saved on the device (while logged out) to the user's account, then drops the
 * device copies.
 */
class SaveLocalSavedSearchUseCase(
    private val savedSearchesRepository: SavedSearchesRepository
) {
    operator fun invoke(userId: String): Completable = savedSearchesRepository.loadLocalSearches()
        .flatMapCompletable { localSearches ->
            Completable.concat(localSearches.map { savedSearchesRepository.saveSearch(it.search, it.name, userId) })
        }
        .andThen(savedSearchesRepository.deleteAllLocalSearches())
}
