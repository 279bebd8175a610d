/*
 * Turns three SearchFiltersFragment handlers into Function1 callbacks bound to one fragment, so a
 * flag, a result-count view model or a changed Search can be delivered to it. caseId picks the
 * handler and sets how the incoming value is cast.
 */
package com.alberio.searchFilters.ui;

import com.alberio.currentSearch.Search;
import com.alberio.searchFilters.logic.SearchResultCountViewModel;

import kotlin.jvm.functions.Function1;

public final class SearchFiltersFragmentFunction implements Function1 {
    // Selects which callback this instance dispatches to.
    public final int caseId;
    public final SearchFiltersFragment fragment;

    public SearchFiltersFragmentFunction(SearchFiltersFragment searchFiltersFragment, int i) {
        this.caseId = i;
        this.fragment = searchFiltersFragment;
    }

    @Override
    public final Object invoke(Object obj) {
        // Any caseId other than 0 or 1 treats the input as a Search, so passing a Boolean there
        // throws ClassCastException.
        switch (this.caseId) {
            case 0:
                return SearchFiltersFragment.onFlagChanged(this.fragment, (Boolean) obj);
            case 1:
                return SearchFiltersFragment.onSearchResultCount(this.fragment, (SearchResultCountViewModel) obj);
            default:
                return SearchFiltersFragment.onSearchChanged(this.fragment, (Search) obj);
        }
    }
}
