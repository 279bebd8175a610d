/*
 * Wraps one Function0 so it can be passed on as another Function0 that runs through a
 * location-filter helper picked by switching_field. Indexes 0 to 4 map to the click, back,
 * clear-filter, apply-filter and screen-back helpers, and every other index goes to the top-bar
 * back helper.
 */
package com.alberio.features.locationfilter.composables;

import kotlin.jvm.functions.Function0;

public final class LocationFilterNullaryDispatcher implements Function0 {
    /**
     * The wrapped callback; invoke passes it on unchanged and returns whatever the chosen helper
     * returns.
     */
    public final Function0 LocationFilterNullaryDispatcher$$function;
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterNullaryDispatcher(Function0 function0, int i) {
        this.switching_field = i;
        this.LocationFilterNullaryDispatcher$$function = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.switching_field) {
            case 0:
                return LocationFilterSearchListContentKt.invokeClickCallback(this.LocationFilterNullaryDispatcher$$function);
            case 1:
                return LocationFilterSearchListContentKt.invokeBackCallback(this.LocationFilterNullaryDispatcher$$function);
            case 2:
                return LocationFilterSearchMapContentKt.invokeClearFilters(this.LocationFilterNullaryDispatcher$$function);
            case 3:
                return LocationFilterSearchMapContentKt.invokeApplyFilters(this.LocationFilterNullaryDispatcher$$function);
            case 4:
                return LocationFilterSearchScreenKt.runScreenBackPressed(this.LocationFilterNullaryDispatcher$$function);
            default:
                return LocationFilterSearchScreenKt.runTopBarBackPressed(this.LocationFilterNullaryDispatcher$$function);
        }
    }
}
