/*
 * Binds one Compose MutableState to four dialog-visibility actions of the saved-search item view.
 * Selectors 0 and 1 open and hide the options dialog, and 2 and 3 show and hide the delete dialog.
 */
package com.alberio.savedSearch.ui.item;

import androidx.compose.runtime.MutableState;

import kotlin.jvm.functions.Function0;

public final class ItemSavedSearchStateFunction implements Function0 {
    public final MutableState state;
    // Selects which state callback invoke() forwards to.
    public final int classId;

    public ItemSavedSearchStateFunction(MutableState state, int i) {
        this.classId = i;
        this.state = state;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ItemSavedSearchViewKt$ItemSavedSearchView$2.openOptionsDialog(this.state);
            case 1:
                return ItemSavedSearchViewKt.hideOptionsDialog(this.state);
            case 2:
                return ItemSavedSearchViewKt.showDeleteDialog(this.state);
            // Values above 3 or below 0 also hide the delete dialog.
            default:
                return ItemSavedSearchViewKt.hideDeleteDialog(this.state);
        }
    }
}
