/*
 * Use case that hands a location string to LocationAgent and returns its Observable of
 * LocationAddress unchanged. It adds no scheduling, caching or error handling of its own.
 */
package com.fenlelia.messaging.core.location.data.usecase;

import androidx.annotation.NonNull;

import com.fenlelia.messaging.core.location.data.LocationAgent;
import com.fenlelia.messaging.core.location.data.model.LocationAddress;

import io.reactivex.Observable;

public class GetLocationAddress {

    @NonNull
    private final LocationAgent messagingAgent;

    public GetLocationAddress(@NonNull final LocationAgent messagingAgent) {
        this.messagingAgent = messagingAgent;
    }

    public Observable<LocationAddress> execute(String location) {
        return messagingAgent.getLocation(location);
    }
}
