package com.alberio.publish.usecase

import com.alberio.location.LocationRepository
import com.alberio.location.entities.GeocodeResponse
import com.alberio.profile.GetPrivateProfileResponse
import com.alberio.profile.GetPrivateProfileUseCase
import com.alberio.profile.data.ProfileLocation
import io.reactivex.rxjava3.core.Maybe

/**
 * The location a new ad's form starts with: the signed-in user's profile location when it has
 * coordinates, else the device's last known position reverse geocoded; empty when neither is had.
 */
class GetLocationForPTAUseCase(
    private val locationRepository: LocationRepository,
    private val getPrivateProfileUseCase: GetPrivateProfileUseCase,
) {
    fun execute(): Maybe<GeocodeResponse> =
        getPrivateProfileUseCase().firstElement()
            .flatMap { response ->
                val location = (response as? GetPrivateProfileResponse.Success)?.privateProfile?.location
                if (location != null && location.lat != 0.0 && location.long != 0.0) Maybe.just(location.toGeocodeResponse())
                else Maybe.empty()
            }
            .onErrorComplete()
            .switchIfEmpty(
                locationRepository.getLastKnownCoordinates()
                    .flatMap { locationRepository.reverseGeocode(it) }
                    .toMaybe()
                    .onErrorComplete()
            )

    private fun ProfileLocation.toGeocodeResponse() = GeocodeResponse(
        formattedAddress = listOfNotNull(city, province).joinToString(", "),
        localityName = city.orEmpty(),
        provinceName = province.orEmpty(),
        zipcode = zipCode.orEmpty(),
        latitude = lat,
        longitude = long,
        localityId = localityId?.toIntOrNull() ?: 0,
        provinceId = provinceId?.toIntOrNull() ?: 0,
        street = street,
    )
}
