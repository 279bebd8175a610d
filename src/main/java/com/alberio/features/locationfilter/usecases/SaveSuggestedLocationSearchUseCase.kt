/*
 * Stores a location suggestion in the suggested-locations repository, running the call inside the
 * base use case's execute block.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SuggestedLocationsRepository
import com.alberio.location.entities.LocationSuggestion
import timber.log.Timber

class SaveSuggestedLocationSearchUseCase(
    private val suggestedLocationsRepository: SuggestedLocationsRepository
) : UseCase() {

    suspend fun invoke(location: LocationSuggestion): Result<Unit> = execute {
        // The repository's Result is returned as it is once onFailure has logged any throwable, so
        // callers still see the failure.
        suggestedLocationsRepository.saveSuggestedLocation(location)
            .onFailure(Timber::e)
    }
}
