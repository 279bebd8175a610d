/*
 * Binds one captured target to a one-argument callback, and kind decides how both are read. Kind 0
 * treats the target as a PickupPointsPresenter and applies a List of pickup points to it. Any
 * other kind passes a Location to a captured Function1.
 */
package com.alberio.pickuppoints;

import android.location.Location;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class PickupPointsResultHandler implements Function1 {
    public final int kind;
    public final Object target;

    public PickupPointsResultHandler(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return PickupPointsPresenter.applyPickupPoints((PickupPointsPresenter) this.target, (List) obj);
            default:
                return PickupPointsScreenKt.notifyUserLocation((Function1) this.target, (Location) obj);
        }
    }
}
