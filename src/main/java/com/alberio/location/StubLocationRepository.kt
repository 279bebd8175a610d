/*
 * Implements LocationRepository so that every call tied to the device position returns fixed
 * values. Text search, geocoding, id lookups and saved-location persistence pass straight through
 * to the wrapped ProdLocationRepository. Callers therefore see a constant position and province, a
 * permission stream that reports once and refreshes that finish at once, while lookups still
 * return real results.
 */
package com.alberio.location

import com.alberio.core.rx.toSingle
import com.alberio.location.entities.AdLocation
import com.alberio.location.entities.AutocompleteResponse
import com.alberio.location.entities.Coordinates
import com.alberio.location.entities.GeocodeResponse
import com.alberio.location.entities.Province
import com.alberio.location.entities.Region
import com.alberio.location.locality.LocalityDto
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single

class StubLocationRepository(
    private val prodLocationRepository: ProdLocationRepository
) : LocationRepository {

    /**
     * Fixed coordinates returned by every getLastKnownCoordinates call, whatever the device
     * reports.
     */
    private val stubbedCoordinates = Coordinates(2.193302, 41.403266)
    /**
     * One AdLocation answers both getLastKnownLocation and getLastKnownProvince, so both always
     * report province "08", Barcelona.
     */
    private val stubbedAdLocation = AdLocation(Province("08", "barcelona", "Barcelona"))

    override fun autoComplete(query: String): Single<AutocompleteResponse> = prodLocationRepository.autoComplete(query)
    override fun geocode(placeId: String): Single<GeocodeResponse> = prodLocationRepository.geocode(placeId)
    /**
     * Ignores the address and returns a default-constructed Coordinates.
     */
    override suspend fun getCoordinatedBy(address: String) = Coordinates()
    override fun getLastKnownCoordinates() = stubbedCoordinates.toSingle()
    override fun getLastKnownLocation() = stubbedAdLocation.toSingle()
    override fun getLastKnownProvince() = stubbedAdLocation.toSingle()
    /**
     * Searching localities by name always succeeds with an empty list and never reaches the
     * production repository.
     */
    override fun getLocalityByName(localityName: String) = emptyList<LocalityDto>().toSingle()
    override fun getLocalityNameById(localityId: String) = prodLocationRepository.getLocalityNameById(localityId)
    override fun getProvinceById(provinceId: String): Province? = prodLocationRepository.getProvinceById(provinceId)
    override fun getRegionById(regionId: String): Region? = prodLocationRepository.getRegionById(regionId)
    override fun getZoneNameById(zoneId: String) = prodLocationRepository.getZoneNameById(zoneId)
    /**
     * Emits a single Unit and completes, as if permissions had changed once.
     */
    override fun listenForLocationPermissionsUpdates(): Flowable<Unit> = Flowable.just(Unit)
    override fun loadSavedLocation() = prodLocationRepository.loadSavedLocation()
    override fun onLocationPermissionsAnswered() {}
    override fun refreshLocation(): Completable = Completable.complete()
    override fun reverseGeocode(coordinates: Coordinates) = prodLocationRepository.reverseGeocode(coordinates)
    override fun saveLocation(adLocation: AdLocation) = prodLocationRepository.saveLocation(adLocation)
}
