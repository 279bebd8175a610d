/*
 * Turns a LocationPermissionActivity into a no-argument Kotlin function. Kind 0 calls the
 * accept-click handler and any other kind calls the skip-click handler, both in
 * LocationPermissionActivity$onCreate$1$1$1.
 */
package com.alberio.feature.permissions.location;

import kotlin.jvm.functions.Function0;

public final class LocationPermissionAction implements Function0 {
    public final int kind;
    public final LocationPermissionActivity activity;

    public LocationPermissionAction(LocationPermissionActivity locationPermissionActivity, int i) {
        // Because kind is final, each instance always runs the same one of the two handlers.
        this.kind = i;
        this.activity = locationPermissionActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return LocationPermissionActivity$onCreate$1$1$1.acceptClick(this.activity);
            default:
                return LocationPermissionActivity$onCreate$1$1$1.skipClick(this.activity);
        }
    }
}
