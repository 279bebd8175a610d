/*
 * Binds a SearchToSearchFiltersMapper into a one-argument Kotlin function over Pair values. caseId
 * chooses which of two Pair mappings handles each input.
 */
package com.alberio.searchFilters;

import kotlin.Pair;
import kotlin.jvm.functions.Function1;

public final class SearchToSearchFiltersMapperFunction implements Function1 {
    // Selects which callback this instance dispatches to.
    public final int caseId;
    public final SearchToSearchFiltersMapper mapper;

    public SearchToSearchFiltersMapperFunction(SearchToSearchFiltersMapper searchToSearchFiltersMapper, int i) {
        this.caseId = i;
        this.mapper = searchToSearchFiltersMapper;
    }

    @Override
    public final Object invoke(Object obj) {
        // caseId 0 uses mapPair, and every other value, such as 1 or 5, uses mapEntryPair. Both
        // cast the input to Pair first.
        switch (this.caseId) {
            case 0:
                return SearchToSearchFiltersMapper.mapPair(this.mapper, (Pair) obj);
            default:
                return SearchToSearchFiltersMapper.mapEntryPair(this.mapper, (Pair) obj);
        }
    }
}
