/*
 * A no-argument callback that holds a change callback, a data item and a checked flag, and on
 * invoke hands all three to either the header check box click handler or the item check box
 * toggle. Which constructor built the instance fixes that choice, because each one sets a
 * different kind.
 */
package com.alberio.features.itemconditionfilter.composables;

import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemCheckBoxFunction0 implements Function0 {
    public final boolean checked;
    public final ItemConditionDataItem item;
    public final int kind;
    public final Function1 onChange;

    /**
     * Sets kind 1, so invoke reaches the default branch and calls toggleItemChecked.
     */
    public ItemCheckBoxFunction0(Function1 function1, ItemConditionDataItem itemConditionDataItem, boolean z5) {
        this.kind = 1;
        this.onChange = function1;
        this.item = itemConditionDataItem;
        this.checked = z5;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 goes to the header handler; every other kind falls to the default.
        switch (this.kind) {
            case 0:
                return HeaderItemCheckBoxKt.onCheckBoxClick(this.onChange, this.item, this.checked);
            default:
                return ItemCheckBoxKt.toggleItemChecked(this.onChange, this.item, this.checked);
        }
    }

    /**
     * The boolean comes first here, which is what tells this overload apart from the other one; it
     * sets kind 0 for the header handler.
     */
    public ItemCheckBoxFunction0(boolean z5, Function1 function1, ItemConditionDataItem itemConditionDataItem) {
        this.kind = 0;
        this.checked = z5;
        this.onChange = function1;
        this.item = itemConditionDataItem;
    }
}
