/*
 * Reverse-geocodes coordinates into a result for the given radius, following the same await, map
 * and catch flow as the place-id geocoding use case.
 */
package com.alberio.features.locationfilter.usecases

import com.alberio.core.usecase.UseCase
import com.alberio.location.LocationRepository
import com.alberio.location.entities.Coordinates
import kotlinx.coroutines.rx3.await
import timber.log.Timber

class GetReverseGeocodeUseCase(private val locationRepository: LocationRepository) : UseCase() {

    suspend operator fun invoke(coordinates: Coordinates, radius: Int): GeocodedLocationsResult =
        execute {
            // If await or toSuccessResult throws an exception, it is logged and the caller
            // receives Error.
            try {
                val response = locationRepository.reverseGeocode(coordinates).await()
                response.toSuccessResult(radius)
            } catch (exception: Exception) {
                Timber.e(exception)
                GeocodedLocationsResult.Error
            }
        }
}
