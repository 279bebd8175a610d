/*
 * Implements LocationDataSource by sending the location string and a Google API key to
 * LocationApiRest, then mapping each response into a LocationAddressDTO with
 * LocationAddressDTOMapper. The key may be absent at construction, and without it no request is
 * made.
 */
package com.fenlelia.messaging.core.location.data.datasource;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.fenlelia.messaging.core.location.data.LocationAddressDTOMapper;
import com.fenlelia.messaging.core.location.data.datasource.dto.LocationAddressDTO;

import io.reactivex.Observable;

public class LocationApiClient implements LocationDataSource {

    @NonNull
    private final LocationApiRest locationApiRest;

    /**
     * May be null; getLocation checks it on every call.
     */
    @Nullable
    private final String googleApiKey;

    @NonNull
    private final LocationAddressDTOMapper locationAddressDTOMapper;

    public LocationApiClient(@Nullable String googleApiKey,
                             @NonNull LocationApiRest locationApiRest,
                             @NonNull LocationAddressDTOMapper locationAddressDTOMapper) {
        this.googleApiKey = googleApiKey;
        this.locationApiRest = locationApiRest;
        this.locationAddressDTOMapper = locationAddressDTOMapper;
    }

    @Override
    public Observable<LocationAddressDTO> getLocation(String location) {
        // With no key, the returned Observable signals IllegalStateException when subscribed,
        // instead of issuing a request.
        if(googleApiKey == null) {
            return Observable.error(new IllegalStateException());
        }

        return locationApiRest.getLocation(location, googleApiKey)
                .map(locationAddressDTOMapper);
    }
}
