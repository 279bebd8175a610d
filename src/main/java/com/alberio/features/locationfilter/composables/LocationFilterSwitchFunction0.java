/*
 * Captures only the index, so all instances with the same switching_field behave the same way.
 * Indexes 0 to 2 run the noOpAction of three screen singletons, index 3 builds the
 * permission-requested state, and any other index builds the map-loaded state.
 */
package com.alberio.features.locationfilter.composables;

import kotlin.jvm.functions.Function0;

public final class LocationFilterSwitchFunction0 implements Function0 {
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterSwitchFunction0(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return ComposableSingletons$LocationFilterSearchScreenKt$4.noOpAction();
            case 1:
                return ComposableSingletons$LocationFilterSearchScreenKt$5.noOpAction();
            case 2:
                return ComposableSingletons$LocationFilterSearchScreenKt$6.noOpAction();
            case 3:
                return LocationFilterSearchMapContentKt.createPermissionRequestedState();
            default:
                return LocationFilterSearchMapContentKt.createMapLoadedState();
        }
    }
}
