/*
 * Converts a saved-search list item view model to its model through a static helper. It holds no
 * state, so one instance can be reused.
 */
package com.alberio.savedSearch.ui;

import com.alberio.savedSearch.ui.viewModel.SavedSearchListItemViewModel;

import kotlin.jvm.functions.Function1;

public final class SavedSearchItemMapper implements Function1 {
    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Any non-null argument of another type fails this cast with ClassCastException.
        SavedSearchListItemViewModel item = (SavedSearchListItemViewModel) obj;
        return SavedSearchKollectionConfiguration.toSavedSearchModel(item);
    }
}
