/*
 * Holds one object and an index. When run with no arguments it either resets the search list
 * through the interactions (index 0) or marks the map as loaded in a MutableState (any other
 * index).
 */
package com.alberio.features.locationfilter.composables;

import androidx.compose.runtime.MutableState;

import com.alberio.features.locationfilter.viewmodels.LocationFilterSearchInteractions;

import kotlin.jvm.functions.Function0;

public final class LocationFilterTopBarFunction0 implements Function0 {
    /**
     * A LocationFilterSearchInteractions for index 0 and a MutableState otherwise; a value of the
     * wrong type for the index throws ClassCastException when invoked.
     */
    public final Object LocationFilterTopBarFunction0$$state;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterTopBarFunction0(Object obj, int i) {
        this.switching_field = i;
        this.LocationFilterTopBarFunction0$$state = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                LocationFilterSearchInteractions locationFilterSearchInteractions = (LocationFilterSearchInteractions) this.LocationFilterTopBarFunction0$$state;
                return LocationFilterSearchScreenKt$LocationFilterSearchTopBar$2.runSearchListReset(locationFilterSearchInteractions);
            default:
                return LocationFilterSearchMapContentKt.markMapLoaded((MutableState) this.LocationFilterTopBarFunction0$$state);
        }
    }
}
