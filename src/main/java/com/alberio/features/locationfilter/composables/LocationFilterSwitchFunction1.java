/*
 * Stateless one-argument dispatcher whose index picks the body. Every index except 4 treats the
 * argument as a SearchLocation and passes it to the matching helper. Index 4 takes a
 * LocationFilterResult and returns what resultKey gives for it.
 */
package com.alberio.features.locationfilter.composables;

import com.alberio.features.locationfilter.viewmodels.LocationFilterResult;
import com.alberio.searchFilters.handler.SearchLocation;

import kotlin.jvm.functions.Function1;

public final class LocationFilterSwitchFunction1 implements Function1 {
    // Index of the lambda body this instance runs.
    public final int switching_field;

    public LocationFilterSwitchFunction1(int i) {
        this.switching_field = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.switching_field) {
            case 0:
                return ComposableSingletons$LocationFilterSearchMapContentKt$2.ignoreSearchLocation((SearchLocation) obj);
            case 1:
                return ComposableSingletons$LocationFilterSearchScreenKt$4.ignoreSearchLocation((SearchLocation) obj);
            case 2:
                return ComposableSingletons$LocationFilterSearchScreenKt$5.ignoreSearchLocation((SearchLocation) obj);
            case 3:
                return ComposableSingletons$LocationFilterSearchScreenKt$6.ignoreSearchLocation((SearchLocation) obj);
            case 4:
                // The only branch with a different argument type, so calling an index-4 instance
                // with a SearchLocation throws ClassCastException.
                return LocationFilterSearchListContentKt.resultKey((LocationFilterResult) obj);
            // Covers index 5 and any other index without a case.
            default:
                return LocationFilterSearchListContentKt.ignoreLocation((SearchLocation) obj);
        }
    }
}
