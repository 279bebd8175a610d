/*
 * Pairs an action function with a second captured object and runs one of three one-argument bodies
 * chosen by switching_field. Index 0 reports LayoutCoordinates with the UI state to a Function2.
 * Index 1 submits a search query using a FocusManager. Any other index hands a Location to a
 * helper along with a Function0 and a Function1.
 */
package com.alberio.features.locationfilter.composables;

import android.location.Location;

import androidx.compose.ui.focus.FocusManager;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.alberio.features.locationfilter.states.LocationFilterSearchUiState;

import kotlin.Function;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class LocationFilterFocusFunction1 implements Function1 {
    /**
     * Declared as the general Function type; invoke casts it to Function2 for index 0 and to
     * Function0 otherwise.
     */
    public final Function LocationFilterFocusFunction1$$action;
    /**
     * Holds a LocationFilterSearchUiState, a FocusManager or a Function1, depending on the index.
     */
    public final Object LocationFilterFocusFunction1$$callback;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterFocusFunction1(Function function, Object obj, int i) {
        this.switching_field = i;
        this.LocationFilterFocusFunction1$$action = function;
        this.LocationFilterFocusFunction1$$callback = obj;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                LocationFilterSearchUiState locationFilterSearchUiState = (LocationFilterSearchUiState) this.LocationFilterFocusFunction1$$callback;
                return LocationFilterSearchScreenKt$LocationFilterSearchTabContent$1$1.notifyTargetCoordinates((Function2) this.LocationFilterFocusFunction1$$action, locationFilterSearchUiState, (LayoutCoordinates) obj);
            case 1:
                String query = (String) obj;
                return LocationFilterSearchCommonKt.submitSearchClick((Function0) this.LocationFilterFocusFunction1$$action, (FocusManager) this.LocationFilterFocusFunction1$$callback, query);
            // Takes the argument as a Location. LocationFilterTaskCallbacks.onSuccess casts its
            // stored callback to this class before passing on the task result.
            default:
                Location location = (Location) obj;
                return LocationFilterSearchCommonKt.handleUserLocation((Function0) this.LocationFilterFocusFunction1$$action, (Function1) this.LocationFilterFocusFunction1$$callback, location);
        }
    }
}
