/*
 * Routes results from a one-argument Kotlin function into static handlers of
 * BottomSheetFilteredListActivity, choosing by the kind code fixed at construction. Kind 0 expects
 * a Throwable, kind 1 a List, and every other kind a DataItem. Each handler's return value is
 * passed back unchanged.
 */
package com.alberio.formbuilder.handler;

import com.oblera.formbuilder.entities.DataItem;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class BottomSheetFilteredListCallback implements Function1 {
    public final int kind;
    public final BottomSheetFilteredListActivity activity;


    public BottomSheetFilteredListCallback(BottomSheetFilteredListActivity bottomSheetFilteredListActivity, int i) {
        this.kind = i;
        this.activity = bottomSheetFilteredListActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        // If the argument's type does not match the captured kind, the cast throws
        // ClassCastException before any handler runs.
        switch (this.kind) {
            case 0:
                return BottomSheetFilteredListActivity.onItemsError(this.activity, (Throwable) obj);
            case 1:
                return BottomSheetFilteredListActivity.onItemsLoaded(this.activity, (List) obj);
            default:
                return BottomSheetFilteredListActivity.onItemSelected(this.activity, (DataItem) obj);
        }
    }
}
