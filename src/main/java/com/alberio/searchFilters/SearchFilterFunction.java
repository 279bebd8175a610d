/*
 * Adapts three mapping callbacks to Kotlin's Function1. The owner and one extra argument are fixed
 * at construction, and the last argument comes in when invoke is called. caseId picks the target,
 * and owner and argument must have the types that target expects.
 */
package com.alberio.searchFilters;

import com.alberio.currentSearch.Search;
import com.alberio.currentSearch.SearchValue;
import com.alberio.searchFilters.internal.VehicleModelsResponse;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;
import kotlin.sequences.Sequence;

public final class SearchFilterFunction implements Function1 {
    // Selects which callback this instance dispatches to.
    public final int caseId;
    public final Object owner;
    public final Object argument;

    public SearchFilterFunction(Object obj, Object obj2, int i) {
        this.caseId = i;
        this.owner = obj;
        this.argument = obj2;
    }

    @Override
    public final Object invoke(Object obj) {
        // Casts happen inside the chosen branch, so a mismatched owner or argument throws
        // ClassCastException on invoke, not in the constructor. Any caseId other than 0 or 1 goes
        // to mapSequencePair.
        switch (this.caseId) {
            case 0:
                return BrandAndModelRepository.mapVehicleModels((BrandAndModelRepository) this.owner, (String) this.argument, (VehicleModelsResponse) obj);
            case 1:
                return SearchToSearchFiltersMapper.mapSearchValue((SearchToSearchFiltersMapper) this.owner, (Search) this.argument, (SearchValue) obj);
            default:
                return SearchToSearchFiltersMapper.mapSequencePair((SearchToSearchFiltersMapper) this.owner, (Sequence) this.argument, (Pair) obj);
        }
    }
}
