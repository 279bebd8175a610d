/*
 * Receives the address list from Android's asynchronous Geocoder callback. It hands that list,
 * with a result list captured at construction, to one of two GeocoderExtensionsKt helpers.
 */
package com.alberio.core.android.extensions;

import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

public final class GeocodeResultListener implements Geocoder.GeocodeListener {
    public final List results;
    public final int index;

    public GeocodeResultListener(List list, int i) {
        this.index = i;
        this.results = list;
    }

    @Override // android.location.Geocoder.GeocodeListener
    public final void onGeocode(List list) {
        switch (this.index) {
            case 0:
                // Index 0 casts the captured list to ArrayList, so it requires one to have been
                // supplied; the other index accepts any List.
                GeocoderExtensionsKt.c((ArrayList) this.results, list);
                return;
            default:
                GeocoderExtensionsKt.b(this.results, list);
                return;
        }
    }
}
