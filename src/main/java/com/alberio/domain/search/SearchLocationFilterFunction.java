/*
 * Builds one location filter from a fixed SearchLocation and a Map supplied on each call, with
 * kind fixed at construction. Kinds 0 to 3 use the search tracking helpers. Kinds 4 to 7 use the
 * result-count helpers for latitude, longitude, radius and province. The argument is cast to Map,
 * so any other type fails.
 */
package com.alberio.domain.search;

import com.alberio.features.locationfilter.usecases.CalculateSearchResultCountUseCase;
import com.alberio.searchFilters.handler.SearchLocation;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class SearchLocationFilterFunction implements Function1 {
    // Selects which location filter invoke() builds.
    public final int kind;
    public final SearchLocation location;

    /**
     * kind is not range-checked. Negative values and values above 7 all build the province filter
     * of the result-count group.
     */
    public SearchLocationFilterFunction(SearchLocation searchLocation, int i) {
        this.kind = i;
        this.location = searchLocation;
    }

    @Override
    public final Object invoke(Object obj) {
        // Kinds 0 to 3 draw on GetSearchTrackingFiltersUseCase. Kinds 4 and up draw on
        // CalculateSearchResultCountUseCase.
        switch (this.kind) {
            case 0:
                return GetSearchTrackingFiltersUseCase.provinceTextFilter(this.location, (Map) obj);
            case 1:
                return GetSearchTrackingFiltersUseCase.localityTextFilter(this.location, (Map) obj);
            case 2:
                return GetSearchTrackingFiltersUseCase.provinceNameFilter(this.location, (Map) obj);
            case 3:
                return GetSearchTrackingFiltersUseCase.geoDistanceFilter(this.location, (Map) obj);
            case 4:
                return CalculateSearchResultCountUseCase.buildLatitudeFilter(this.location, (Map) obj);
            case 5:
                return CalculateSearchResultCountUseCase.buildLongitudeFilter(this.location, (Map) obj);
            case 6:
                return CalculateSearchResultCountUseCase.buildRadiusFilter(this.location, (Map) obj);
            default:
                return CalculateSearchResultCountUseCase.buildProvinceFilter(this.location, (Map) obj);
        }
    }
}
