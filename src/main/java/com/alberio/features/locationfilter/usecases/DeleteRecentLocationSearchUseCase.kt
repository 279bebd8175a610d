/*
 * Deletes one recent location search through the repository inside the UseCase execute block,
 * logging any failure with Timber.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SearchLocationsRepository
import com.alberio.searchFilters.handler.SearchLocation
import timber.log.Timber

class DeleteRecentLocationSearchUseCase(
    private val searchLocationsRepository: SearchLocationsRepository
) : UseCase() {

    suspend fun invoke(location: SearchLocation) =
        execute {
            // The failure is only logged; the repository's result is still what the block returns.
            searchLocationsRepository
                .deleteRecentLocation(location)
                .onFailure(Timber::e)
        }
}
