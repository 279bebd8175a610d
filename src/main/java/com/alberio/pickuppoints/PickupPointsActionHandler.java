/*
 * Turns a one-argument Function1 into one of two pickup-point actions bound to a captured
 * PickupPointsInteractions. Kind 0 handles a Location from the user-location lookup, and any other
 * kind forwards search text.
 */
package com.alberio.pickuppoints;

import android.location.Location;

import kotlin.jvm.functions.Function1;

public final class PickupPointsActionHandler implements Function1 {
    public final int kind;
    public final PickupPointsInteractions interactions;

    public PickupPointsActionHandler(PickupPointsInteractions pickupPointsInteractions, int i) {
        this.kind = i;
        this.interactions = pickupPointsInteractions;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is cast to Location or String according to kind, so passing the other type
        // throws a ClassCastException.
        switch (this.kind) {
            case 0:
                return PickupPointsScreenKt$LocationPermissions$1$1.handleUserLocation$lambda$0(this.interactions, (Location) obj);
            default:
                return PickupPointsScreenKt.onSearchTextChanged(this.interactions, (String) obj);
        }
    }
}
