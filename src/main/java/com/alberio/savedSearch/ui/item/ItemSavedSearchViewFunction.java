/*
 * Wraps five no-argument view callbacks around one stored target. Selectors 0 to 3 treat the
 * target as a Function0 for delete-cancel, a dialog row button or a dialog close. Every other
 * value treats it as the item interactions and reports an item click.
 */
package com.alberio.savedSearch.ui.item;

import kotlin.jvm.functions.Function0;

public final class ItemSavedSearchViewFunction implements Function0 {
    /**
     * Stored as Object because its real type depends on the selector. A mismatch only throws
     * ClassCastException when invoke() runs.
     */
    public final Object target;
    // Selects which view callback invoke() forwards to.
    public final int classId;

    public ItemSavedSearchViewFunction(Object target, int i) {
        this.classId = i;
        this.target = target;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.classId) {
            case 0:
                return ItemSavedSearchViewKt$DeleteDialog$2.onDeleteCancelled((Function0) this.target);
            case 1:
                return ItemSavedSearchViewKt.invokeDialogRowButtonAction((Function0) this.target);
            case 2:
                return ItemSavedSearchViewKt.invokeDeleteDialogClose((Function0) this.target);
            case 3:
                return ItemSavedSearchViewKt.invokeOptionsDialogClose((Function0) this.target);
            default:
                return ItemSavedSearchViewKt.notifyItemClicked((ItemSavedSearchViewInteractions) this.target);
        }
    }
}
