/*
 * Function0 that calls one of eight handlers of the captured SearchResultsFragment, chosen by
 * kind, and returns the handler's result. Kinds 0 and 1 go to the updateSearch helpers onAccept
 * and onDismiss; kinds 2 to 6 go to onRetry, onSaveSearch, onCreateAlert, onOpenFilters and
 * onOpenSort.
 */
package com.alberio.adList.ui;

import kotlin.jvm.functions.Function0;

public final class SearchResultsFragmentAction implements Function0 {
    public final SearchResultsFragment fragment;
    /**
     * 7 and any value outside 0 to 6 reach onNavigateBack.
     */
    public final int kind;

    public SearchResultsFragmentAction(SearchResultsFragment searchResultsFragment, int i) {
        this.kind = i;
        this.fragment = searchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return SearchResultsFragment$updateSearch$1$1.onAccept(this.fragment);
            case 1:
                return SearchResultsFragment$updateSearch$1$1.onDismiss(this.fragment);
            case 2:
                return SearchResultsFragment.onRetry(this.fragment);
            case 3:
                return SearchResultsFragment.onSaveSearch(this.fragment);
            case 4:
                return SearchResultsFragment.onCreateAlert(this.fragment);
            case 5:
                return SearchResultsFragment.onOpenFilters(this.fragment);
            case 6:
                return SearchResultsFragment.onOpenSort(this.fragment);
            default:
                return SearchResultsFragment.onNavigateBack(this.fragment);
        }
    }
}
