/*
 * Function1 that forwards its argument and the captured SearchResultsFragment to
 * onViewTypeChanged, cast to AdListViewTypes, when kind is 0, or otherwise to onPositionChanged,
 * cast to Integer.
 */
package com.alberio.adList.ui;

import com.alberio.adListCommon.ui.AdListViewTypes;

import kotlin.jvm.functions.Function1;

public final class SearchResultsFragmentCallback implements Function1 {
    public final SearchResultsFragment fragment;
    /**
     * The argument must match the kind's cast type or invoke throws ClassCastException.
     */
    public final int kind;

    public SearchResultsFragmentCallback(SearchResultsFragment searchResultsFragment, int i) {
        this.kind = i;
        this.fragment = searchResultsFragment;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return SearchResultsFragment.onViewTypeChanged(this.fragment, (AdListViewTypes) obj);
            default:
                return SearchResultsFragment.onPositionChanged(this.fragment, (Integer) obj);
        }
    }
}
