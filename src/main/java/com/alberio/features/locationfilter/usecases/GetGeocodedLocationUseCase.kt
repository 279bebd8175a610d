/*
 * Geocodes a place id by awaiting the repository's Rx call, then builds a success result that
 * carries the radius.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.location.LocationRepository
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class GetGeocodedLocationUseCase(private val locationRepository: LocationRepository) : UseCase() {

    suspend operator fun invoke(placeId: String, radius: Int): GeocodedLocationsResult = execute {
        try {
            val response = locationRepository.geocode(placeId).await()
            response.toSuccessResult(radius)
        } catch (exception: Exception) {
            Timber.e(exception)
            GeocodedLocationsResult.Error
        }
    }
}
