/*
 * Looks up a location by id through the repository and converts each emitted record into a
 * LocationAddress, with the injected mapper passed directly as the map function.
 */
package com.oblera.domain.messaging.agent;

import androidx.annotation.NonNull;

import com.oblera.domain.messaging.model.LocationAddress;
import com.oblera.domain.messaging.model.LocationAddressMapper;
import com.oblera.domain.messaging.repositories.repository.LocationRepository;

import io.reactivex.Observable;

public class LocationAgent {

    @NonNull
    private final LocationRepository locationRepository;

    @NonNull
    private final LocationAddressMapper locationAddressMapper;

    public LocationAgent(@NonNull LocationRepository locationRepository,
                         @NonNull LocationAddressMapper locationAddressMapper){
        this.locationRepository = locationRepository;
        this.locationAddressMapper = locationAddressMapper;
    }

    /**
     * Mapping is applied to each emission, so errors and completion from the repository pass
     * through unchanged.
     */
    public Observable<LocationAddress> getLocation(String id){
        return locationRepository.getLocation(id)
                .map(locationAddressMapper);
    }
}
