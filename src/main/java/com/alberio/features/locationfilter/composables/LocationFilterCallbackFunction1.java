/*
 * Adapts one stored Function1 callback to six one-argument events. The index fixed at construction
 * chooses which location-filter helper receives the callback, together with the incoming value
 * cast to a Location, a search String, a Suggestion or LayoutCoordinates.
 */
package com.alberio.features.locationfilter.composables;

import android.location.Location;

import androidx.compose.ui.layout.LayoutCoordinates;

import com.alberio.components.ui.composables.Suggestion;

import kotlin.jvm.functions.Function1;

public final class LocationFilterCallbackFunction1 implements Function1 {
    public final Function1 LocationFilterCallbackFunction1$$callback;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    /**
     * The same callback field serves every index, so only the index decides how the argument is
     * interpreted.
     */
    public LocationFilterCallbackFunction1(Function1 function1, int i) {
        this.switching_field = i;
        this.LocationFilterCallbackFunction1$$callback = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Casts are checked only when they run. For example, passing a String to an instance built
        // with index 0 throws ClassCastException at the Location cast.
        switch (this.switching_field) {
            case 0:
                return LocationFilterSearchCommonKt$LocationPermissions$2$1.forwardLocation(this.LocationFilterCallbackFunction1$$callback, (Location) obj);
            case 1:
                return LocationFilterSearchCommonKt.notifySearchValueChangedWithSuggestions((String) obj, this.LocationFilterCallbackFunction1$$callback);
            case 2:
                return LocationFilterSearchCommonKt.invokeSearchValueChanged((String) obj, this.LocationFilterCallbackFunction1$$callback);
            case 3:
                return LocationFilterSearchCommonKt.notifySuggestionChosen(this.LocationFilterCallbackFunction1$$callback, (Suggestion) obj);
            case 4:
                return LocationFilterSearchCommonKt.notifySuggestionRemoved(this.LocationFilterCallbackFunction1$$callback, (Suggestion) obj);
            // Handles index 5 and any index with no case of its own, expecting LayoutCoordinates.
            default:
                return LocationFilterSearchMapContentKt.reportLocationButtonBounds(this.LocationFilterCallbackFunction1$$callback, (LayoutCoordinates) obj);
        }
    }
}
