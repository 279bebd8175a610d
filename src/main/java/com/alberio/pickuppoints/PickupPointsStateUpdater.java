/*
 * Routes one-argument callbacks from the pickup-points screen into one captured MutableState. Kind
 * 0 takes a Boolean permission result, and any other kind takes a map-click LatLng that clears the
 * selected point.
 */
package com.alberio.pickuppoints;

import androidx.compose.runtime.MutableState;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.functions.Function1;

public final class PickupPointsStateUpdater implements Function1 {
    public final int kind;
    public final MutableState state;

    public PickupPointsStateUpdater(MutableState mutableState, int i) {
        this.kind = i;
        this.state = mutableState;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                // The argument must be a non-null Boolean, because unboxing null throws a
                // NullPointerException.
                boolean booleanValue = ((Boolean) obj).booleanValue();
                return PickupPointsScreenKt.onPermissionRequested(this.state, booleanValue);
            default:
                return PickupPointsScreenKt.clearSelectedPointOnMapClick(this.state, (LatLng) obj);
        }
    }
}
