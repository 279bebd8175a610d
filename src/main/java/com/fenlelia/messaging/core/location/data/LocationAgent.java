/*
 * Fetches location data for a location string from a LocationRepository and converts each emitted
 * item into a LocationAddress with LocationAddressMapper. Its only state is the two collaborators,
 * fixed at construction.
 */
package com.fenlelia.messaging.core.location.data;

import androidx.annotation.NonNull;

import com.fenlelia.messaging.core.location.data.datasource.LocationRepository;
import com.fenlelia.messaging.core.location.data.model.LocationAddress;
import com.fenlelia.messaging.core.location.data.usecase.LocationAddressMapper;

import io.reactivex.Observable;

public class LocationAgent {

    @NonNull
    private final LocationRepository locationRepository;

    @NonNull
    private final LocationAddressMapper locationAddressMapper;

    public LocationAgent(@NonNull LocationRepository locationRepository,
                         @NonNull LocationAddressMapper locationAddressMapper) {
        this.locationRepository = locationRepository;
        this.locationAddressMapper = locationAddressMapper;
    }

    /**
     * The mapper itself is the map function. Repository errors reach the subscriber unchanged, and
     * an exception thrown by the mapper ends the stream as an error.
     */
    public Observable<LocationAddress> getLocation(String location) {
        return locationRepository.getLocation(location)
                .map(locationAddressMapper);
    }

}
