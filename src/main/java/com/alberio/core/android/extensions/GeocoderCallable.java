/*
 * Defers a named-location lookup. The constructor only stores a Geocoder, a location name, a
 * result cap, the two corners of a bounding box and an output list. Each invoke passes all of them
 * to GeocoderExtensionsKt.a and returns its result.
 */
package com.alberio.core.android.extensions;

import android.location.Geocoder;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class GeocoderCallable implements Function0 {
    public final Geocoder geocoder;
    public final String locationName;
    public final int maxResults;
    public final double lowerLeftLatitude;
    public final double lowerLeftLongitude;
    public final double upperRightLatitude;
    public final double upperRightLongitude;
    public final List results;

    /**
     * The four doubles are stored in order as lower-left latitude and longitude, then upper-right
     * latitude and longitude. Nothing here checks that order, so swapped arguments silently
     * describe a different box.
     */
    public GeocoderCallable(Geocoder geocoder, String str, int i, double d, double d2, double d3, double d4, ArrayList arrayList) {
        this.geocoder = geocoder;
        this.locationName = str;
        this.maxResults = i;
        this.lowerLeftLatitude = d;
        this.lowerLeftLongitude = d2;
        this.upperRightLatitude = d3;
        this.upperRightLongitude = d4;
        this.results = arrayList;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        Object result;
        // The same list object goes to every call, so repeated invokes share it. Because the
        // constructor accepts only an ArrayList, this cast cannot fail.
        result = GeocoderExtensionsKt.a(this.geocoder, this.locationName, this.maxResults, this.lowerLeftLatitude, this.lowerLeftLongitude, this.upperRightLatitude, this.upperRightLongitude, (ArrayList) this.results);
        return result;
    }
}
