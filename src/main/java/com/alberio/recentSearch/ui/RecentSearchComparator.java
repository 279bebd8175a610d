/*
 * Turns two item comparisons on recent-search list item view models into one two-argument Kotlin
 * function, with the selector given at construction picking the comparison. Both arguments are
 * cast before the switch, so either comparison throws ClassCastException when handed another
 * non-null type.
 */
package com.alberio.recentSearch.ui;

import com.alberio.recentSearch.ui.viewModel.RecentSearchListItemViewModel;

import kotlin.jvm.functions.Function2;

public final class RecentSearchComparator implements Function2 {
    // Selects which comparison invoke() forwards to.
    public final int classId;

    public RecentSearchComparator(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        RecentSearchListItemViewModel oldItem = (RecentSearchListItemViewModel) obj;
        RecentSearchListItemViewModel newItem = (RecentSearchListItemViewModel) obj2;
        // Selector 0 checks whether two entries are the same item, and any other value compares
        // their contents.
        switch (i) {
            case 0:
                return RecentSearchKollectionConfiguration.areItemsTheSame(oldItem, newItem);
            default:
                return RecentSearchKollectionConfiguration.areContentsTheSame(oldItem, newItem);
        }
    }
}
