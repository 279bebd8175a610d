package com.alberio.location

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

/**
 * The user's position and the lookups of places: text search, geocoding, names by id and the
 * location saved from the last published ad.
 */
interface LocationRepository {
    fun autoComplete(query: String): Single<AutocompleteResponse>
    fun geocode(placeId: String): Single<GeocodeResponse>
    suspend fun getCoordinatedBy(address: String): Coordinates?
    fun getLastKnownCoordinates(): Single<Coordinates>
    fun getLastKnownLocation(): Single<AdLocation>
    fun getLastKnownProvince(): Single<AdLocation>
    fun getLocalityByName(localityName: String): Single<List<LocalityDto>>
    fun getLocalityNameById(localityId: String): String
    fun getProvinceById(provinceId: String): Province?
    fun getRegionById(regionId: String): Region?
    fun getZoneNameById(zoneId: String): String
    fun listenForLocationPermissionsUpdates(): Flowable<Unit>
    fun loadSavedLocation(): Single<AdLocation>
    fun onLocationPermissionsAnswered()
    fun refreshLocation(): Completable
    fun reverseGeocode(coordinates: Coordinates): Single<GeocodeResponse>
    fun saveLocation(adLocation: AdLocation): Completable
}
