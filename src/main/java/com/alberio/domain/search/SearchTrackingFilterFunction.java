/*
 * Builds one tracking filter from a stored use case, a stored string and a Map passed on each
 * call: kind 0 builds a zone filter, 1 a province lookup and any other value a locality lookup.
 */
package com.alberio.domain.search;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SearchTrackingFilterFunction implements Function1 {
    public final GetSearchTrackingFiltersUseCase useCase;
    public final String value;
    // Selects which filter invoke() builds.
    public final int kind;

    /**
     * This two-argument form always yields kind 0, the zone filter.
     */
    public SearchTrackingFilterFunction(GetSearchTrackingFiltersUseCase getSearchTrackingFiltersUseCase, String str) {
        this.kind = 0;
        this.useCase = getSearchTrackingFiltersUseCase;
        this.value = str;
    }

    /**
     * kind is used as given. Passing 0 matches the other constructor, and any value other than 0
     * or 1 gives the locality lookup.
     */
    public SearchTrackingFilterFunction(String str, GetSearchTrackingFiltersUseCase getSearchTrackingFiltersUseCase, int i) {
        this.kind = i;
        this.value = str;
        this.useCase = getSearchTrackingFiltersUseCase;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GetSearchTrackingFiltersUseCase.zoneFilter(this.useCase, this.value, (Map) obj);
            case 1:
                return GetSearchTrackingFiltersUseCase.lookupProvinceFilter(this.useCase, this.value, (Map) obj);
            default:
                return GetSearchTrackingFiltersUseCase.lookupLocalityFilter(this.useCase, this.value, (Map) obj);
        }
    }
}
