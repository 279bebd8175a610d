/*
 * Wraps one MutableState and runs one of two one-argument updates chosen by switching_field. Index
 * 0 records a content position from LayoutCoordinates, and every other index records a Boolean
 * through markPermissionRequested.
 */
package com.alberio.features.locationfilter.composables;

import androidx.compose.runtime.MutableFloatState;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class LocationFilterStateFunction1 implements Function1 {
    public final MutableState LocationFilterStateFunction1$$state;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterStateFunction1(MutableState mutableState, int i) {
        this.switching_field = i;
        this.LocationFilterStateFunction1$$state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                // The stored state is cast to MutableFloatState here, so an instance built with
                // index 0 needs a state object of that kind.
                return LocationFilterSearchScreenKt$LocationFilterSearchTabContent$1$1.updateContentPosition((MutableFloatState) this.LocationFilterStateFunction1$$state, (LayoutCoordinates) obj);
            default:
                // The argument must be a non-null Boolean; unboxing null throws
                // NullPointerException.
                return LocationFilterSearchMapContentKt.markPermissionRequested(this.LocationFilterStateFunction1$$state, ((Boolean) obj).booleanValue());
        }
    }
}
