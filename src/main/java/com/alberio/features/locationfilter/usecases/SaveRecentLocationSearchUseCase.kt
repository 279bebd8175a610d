/*
 * Stores a search location in the recent-locations repository, running the call inside the base
 * use case's execute block.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SearchLocationsRepository
import com.alberio.searchFilters.handler.SearchLocation
import timber.log.Timber

class SaveRecentLocationSearchUseCase(
    private val searchLocationsRepository: SearchLocationsRepository
) : UseCase() {

    suspend fun invoke(location: SearchLocation) = execute {
        // onFailure logs the throwable with Timber and passes the same Result on unchanged.
        searchLocationsRepository.saveRecentLocation(location)
            .onFailure(Timber::e)
    }
}
