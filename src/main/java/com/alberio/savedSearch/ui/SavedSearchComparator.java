/*
 * Turns two item comparisons on saved-search list item view models into one two-argument Kotlin
 * function, with the selector given at construction picking the comparison. Both arguments are
 * cast before the switch, so either comparison throws ClassCastException when handed another
 * non-null type.
 */
package com.alberio.savedSearch.ui;

import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel;

import kotlin.jvm.functions.Function2;

public final class SavedSearchComparator implements Function2 {
    // Selects which comparison invoke() forwards to.
    public final int classId;

    public SavedSearchComparator(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        SavedSearchListItemViewModel oldItem = (SavedSearchListItemViewModel) obj;
        SavedSearchListItemViewModel newItem = (SavedSearchListItemViewModel) obj2;
        // Selector 0 checks whether two entries are the same item, and any other value compares
        // their contents.
        switch (i) {
            case 0:
                return SavedSearchKollectionConfiguration.areItemsTheSame(oldItem, newItem);
            default:
                return SavedSearchKollectionConfiguration.areContentsTheSame(oldItem, newItem);
        }
    }
}
