/*
 * Carries two captured values and an index, and when run with no arguments calls one of three map
 * or common helpers with them. For indexes 0 and 1 the first value is a MutableState and the
 * second a Function0. For any other index the first is a Function1 and the second a MapUiState, so
 * the roles of the two slots swap by index.
 */
package com.alberio.features.locationfilter.composables;

import androidx.compose.runtime.MutableState;

import com.alberio.features.locationfilter.states.MapUiState;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class LocationFilterSwitchAction0 implements Function0 {
    public final Object LocationFilterSwitchAction0$$firstArgument;
    public final Object LocationFilterSwitchAction0$$secondArgument;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterSwitchAction0(Object obj, Object obj2, int i) {
        this.switching_field = i;
        this.LocationFilterSwitchAction0$$firstArgument = obj;
        this.LocationFilterSwitchAction0$$secondArgument = obj2;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                // This case and the next take the same argument types and differ only in the
                // helper they call.
                return LocationFilterSearchCommonKt.dismissLocationRequest((MutableState) this.LocationFilterSwitchAction0$$firstArgument, (Function0) this.LocationFilterSwitchAction0$$secondArgument);
            case 1:
                return LocationFilterSearchMapContentKt.requestUserLocation((MutableState) this.LocationFilterSwitchAction0$$firstArgument, (Function0) this.LocationFilterSwitchAction0$$secondArgument);
            default:
                return LocationFilterSearchMapContentKt.emitChosenLocation((Function1) this.LocationFilterSwitchAction0$$firstArgument, (MapUiState) this.LocationFilterSwitchAction0$$secondArgument);
        }
    }
}
