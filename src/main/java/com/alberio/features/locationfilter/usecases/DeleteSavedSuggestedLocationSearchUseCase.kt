/*
 * Deletes one saved suggested location through the suggested locations repository inside the
 * UseCase execute block, logging any failure with Timber.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SuggestedLocationsRepository
import com.alberio.location.entities.LocationSuggestion
import timber.log.Timber

class DeleteSavedSuggestedLocationSearchUseCase(
    private val suggestedLocationsRepository: SuggestedLocationsRepository
) : UseCase() {

    suspend fun invoke(location: LocationSuggestion) =
        execute {
            // Logging does not stop the failure; the repository's result is still what the block
            // returns.
            suggestedLocationsRepository
                .deleteSavedSuggestedLocation(location)
                .onFailure(Timber::e)
        }
}
