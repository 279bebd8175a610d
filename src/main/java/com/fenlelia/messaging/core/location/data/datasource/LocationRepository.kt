/*
 * Passes a latitude-longitude string straight to the injected LocationDataSource and returns its
 * observable of LocationAddressDTO unchanged.
 */
package com.fenlelia.messaging.core.location.data.datasource

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO
import io.reactivex.Observable

class LocationRepository(private val dataSource: LocationDataSource) {

    fun getLocation(latLng: String): Observable<LocationAddressDTO> {
        return dataSource.getLocation(latLng)
    }
}
