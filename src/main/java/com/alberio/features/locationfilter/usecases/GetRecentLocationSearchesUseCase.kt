/*
 * Loads recent location searches from the repository; onFailure only logs the exception and
 * returns the same Result, so the caller decides how to handle it.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.domain.search.common.api.repository.SearchLocationsRepository
import com.alberio.searchFilters.handler.SearchLocation
import timber.log.Timber

class GetRecentLocationSearchesUseCase(
    private val searchLocationsRepository: SearchLocationsRepository
) : UseCase() {

    suspend operator fun invoke(): kotlin.Result<List<SearchLocation>> = execute {
        searchLocationsRepository.getRecentLocations().onFailure { Timber.e(it) }
    }
}
