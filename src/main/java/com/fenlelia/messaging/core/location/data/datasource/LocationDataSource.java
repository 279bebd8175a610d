/*
 * Contract for sources that look up a location string and emit LocationAddressDTO results as an
 * Observable.
 */
package com.fenlelia.messaging.core.location.data.datasource;

import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO;

import io.reactivex.Observable;

public interface LocationDataSource {

    Observable<LocationAddressDTO> getLocation(String location);

}
