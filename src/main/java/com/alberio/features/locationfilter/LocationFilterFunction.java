/*
 * Holds one captured object and, when invoked as a no-argument Kotlin function, passes it to one
 * of two static helpers chosen by the id fixed at construction.
 */
package com.alberio.features.locationfilter;

import com.alberio.searchFilters.handler.SearchLocation;

import kotlin.jvm.functions.Function0;

// One Function0 shared by several lambdas; lambdaId selects which body runs.
public final class LocationFilterFunction implements Function0 {
    public final int lambdaId;
    public final Object captured;

    /**
     * Arguments come object first, then id.
     */
    public LocationFilterFunction(Object obj, int i) {
        this.lambdaId = i;
        this.captured = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return LocationFilterActivity$onCreate$1$1.invoke$finishActivity((LocationFilterActivity) this.captured);
            // Any id other than 0 lands here, so captured must be a SearchLocation or the cast
            // throws ClassCastException.
            default:
                return LocationFilterActivityKt.access$locationParameters((SearchLocation) this.captured);
        }
    }
}
