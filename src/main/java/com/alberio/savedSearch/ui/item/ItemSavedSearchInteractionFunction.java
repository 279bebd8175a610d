/*
 * Adapts dialog button callbacks of the saved-search item view to Function0. The first constructor
 * stores an interactions object as target plus a callback, for selectors 0 to 2. The second fixes
 * the selector at 3 and stores two Function0 values. invoke() casts target according to the
 * selector, so each constructor must be paired with its selector range.
 */
package com.alberio.savedSearch.ui.item;

import kotlin.jvm.functions.Function0;

public final class ItemSavedSearchInteractionFunction implements Function0 {
    /**
     * Typed Object because it holds either the interactions or a Function0, depending on the
     * constructor used.
     */
    public final Object target;
    public final Function0 callback;
    // Selects which dialog callback invoke() forwards to.
    public final int classId;

    public ItemSavedSearchInteractionFunction(ItemSavedSearchViewInteractions interactions, Function0 function, int i) {
        this.classId = i;
        this.target = interactions;
        this.callback = function;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ItemSavedSearchViewKt$DeleteDialog$2.onDeleteConfirmed((ItemSavedSearchViewInteractions) this.target, this.callback);
            case 1:
                return ItemSavedSearchViewKt$OptionsDialog$2.onSeeResultsClicked((ItemSavedSearchViewInteractions) this.target, this.callback);
            case 2:
                return ItemSavedSearchViewKt$OptionsDialog$2.onEditClicked((ItemSavedSearchViewInteractions) this.target, this.callback);
            // Casts target to Function0, so an instance built by the first constructor with a
            // selector of 3 or more throws ClassCastException here. Unlike the other branches,
            // callback is passed first and target second.
            default:
                return ItemSavedSearchViewKt$OptionsDialog$2.onDeleteClicked(this.callback, (Function0) this.target);
        }
    }

    public ItemSavedSearchInteractionFunction(Function0 callback, Function0 target) {
        this.classId = 3;
        this.callback = callback;
        this.target = target;
    }
}
