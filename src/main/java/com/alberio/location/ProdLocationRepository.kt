/*
 * The app's LocationRepository. The device position comes from ReactiveLocation (and only with the
 * coarse location permission granted, else UserOptedOutGeolocationError), its province from
 * ProvincesRepository; place search and geocoding from LocationService, localities by name from
 * LocalityService, locality and zone names from the search dictionaries (SearchLocationsService),
 * provinces and regions from the app's string arrays, and the location of the last published ad
 * from storage.
 */
package com.alberio.location

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.location.Geocoder
import androidx.core.content.ContextCompat
import com.alberio.core.android.extensions.getAddressListByNameAndRegion
import com.alberio.core.localization.StringResourcesRepository
import com.alberio.core.storage.ReactiveStorageComponent
import com.alberio.domain.search.common.api.service.SearchLocationsService
import com.alberio.location.android.ReactiveLocation
import com.alberio.location.entities.AdLocation
import com.alberio.location.entities.AutocompleteResponse
import com.alberio.location.entities.Coordinates
import com.alberio.location.entities.GeocodeResponse
import com.alberio.location.entities.Province
import com.alberio.location.entities.Region
import com.alberio.location.locality.LocalityDto
import com.alberio.location.locality.LocalityService
import com.alberio.location.provinces.ProvincesRepository
import com.alberio.shared.R
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.processors.PublishProcessor

class ProdLocationRepository internal constructor(
    private val context: Context,
    private val locationService: LocationService,
    private val localityService: LocalityService,
    private val searchLocationsService: SearchLocationsService,
    private val provincesRepository: ProvincesRepository,
    private val reactiveLocation: ReactiveLocation,
    private val geocoder: Geocoder,
    private val storage: ReactiveStorageComponent,
    stringResourcesRepository: StringResourcesRepository
) : LocationRepository {

    private val permissionsAnswered = PublishProcessor.create<Unit>()
    private val regionIds = stringResourcesRepository.getStringArray(R.array.regions_ids).toList()
    private val regionValues = stringResourcesRepository.getStringArray(R.array.regions_values).toList()
    private val regionNames = stringResourcesRepository.getStringArray(R.array.regions_names).toList()

    override fun autoComplete(query: String): Single<AutocompleteResponse> = locationService.autocomplete(query)

    override fun geocode(placeId: String): Single<GeocodeResponse> = locationService.geocode(placeId)

    override fun reverseGeocode(coordinates: Coordinates): Single<GeocodeResponse> =
        locationService.reverseGeocode(coordinates.latitude, coordinates.longitude)

    /**
     * The first place of that name inside Spain, or null when there is none.
     */
    override suspend fun getCoordinatedBy(address: String): Coordinates? =
        geocoder.getAddressListByNameAndRegion(address, 1, SPAIN_SOUTH, SPAIN_WEST, SPAIN_NORTH, SPAIN_EAST)
            .firstOrNull()
            ?.let { Coordinates(it.longitude, it.latitude) }

    override fun getLastKnownCoordinates(): Single<Coordinates> =
        if (hasLocationPermission()) {
            reactiveLocation.getLastKnownLocation().map { Coordinates(it.longitude, it.latitude) }
        } else {
            Single.error(UserOptedOutGeolocationError)
        }

    /**
     * The location saved from the last published ad when it has a province, else the province of
     * the device position.
     */
    override fun getLastKnownLocation(): Single<AdLocation> =
        loadSavedLocation()
            .filter { it.province != null }
            .switchIfEmpty(getLastKnownProvince())

    override fun getLastKnownProvince(): Single<AdLocation> =
        getLastKnownCoordinates()
            .flatMap { provincesRepository.findProvinceByAndroidLocation(it) }
            .map { AdLocation(province = it) }

    override fun getLocalityByName(localityName: String): Single<List<LocalityDto>> =
        localityService.getLocalityByName(localityName)

    override fun getLocalityNameById(localityId: String): String =
        searchLocationsService.getLocalityById(localityId).blockingGet().text

    override fun getZoneNameById(zoneId: String): String =
        searchLocationsService.getZoneById(zoneId).blockingGet().text

    override fun getProvinceById(provinceId: String): Province? = provincesRepository.getProvinceById(provinceId)

    override fun getRegionById(regionId: String): Region? =
        regionIds.indexOf(regionId).takeIf { it >= 0 }?.let { Region(regionId, regionValues[it], regionNames[it]) }

    override fun listenForLocationPermissionsUpdates(): Flowable<Unit> = permissionsAnswered

    override fun onLocationPermissionsAnswered() {
        permissionsAnswered.onNext(Unit)
    }

    override fun refreshLocation(): Completable =
        if (hasLocationPermission()) reactiveLocation.refreshLocation().ignoreElement() else Completable.complete()

    override fun loadSavedLocation(): Single<AdLocation> =
        storage.get(SAVED_LOCATION_KEY, AdLocation::class.java, AdLocation())

    override fun saveLocation(adLocation: AdLocation): Completable = storage.put(SAVED_LOCATION_KEY, adLocation)

    private fun hasLocationPermission() =
        ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) ==
            PackageManager.PERMISSION_GRANTED

    private companion object {
        const val SAVED_LOCATION_KEY = "savedAdLocation"
        // Spain with the Canary Islands: lower-left and upper-right corners
        const val SPAIN_SOUTH = 27.6
        const val SPAIN_WEST = -18.2
        const val SPAIN_NORTH = 43.8
        const val SPAIN_EAST = 4.4
    }
}
