/*
 * Reads saved suggested locations from the repository and returns the Result unchanged; onFailure
 * only logs the exception and passes the same Result through to the caller.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SuggestedLocationsRepository
import com.alberio.location.entities.LocationSuggestion
import timber.log.Timber

class GetSavedSuggestedLocationSearchesUseCase(
    private val suggestedLocationsRepository: SuggestedLocationsRepository
) : UseCase() {

    suspend operator fun invoke(): kotlin.Result<List<LocationSuggestion>> = execute {
        suggestedLocationsRepository.getSavedSuggestedLocations().onFailure { Timber.e(it) }
    }
}
