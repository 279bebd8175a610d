/*
 * A two-argument callback that takes a Composer and a boxed int and forwards them, together with a
 * stored item, change callback and changed value, to one of three composable functions. Kind 0
 * targets the header check box, kind 1 the item check box, and any other kind updateHeader.
 */
package com.alberio.features.itemconditionfilter.composables;

import androidx.compose.runtime.Composer;

import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ItemConditionListItemFunction2 implements Function2 {
    public final ItemConditionDataItem item;
    public final int kind;
    public final int changed;
    public final Function1 onChange;

    /**
     * The changed value captured here is passed along with the int that arrives at invoke time, so
     * both reach the target.
     */
    public ItemConditionListItemFunction2(ItemConditionDataItem itemConditionDataItem, Function1 function1, int i, int i2) {
        this.kind = i2;
        this.item = itemConditionDataItem;
        this.onChange = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.kind;
        Composer composer = (Composer) obj;
        // A null second argument would throw NullPointerException when it is unboxed.
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return HeaderItemCheckBoxKt.recomposeHeaderItemCheckBox(this.item, this.onChange, this.changed, composer, intValue);
            case 1:
                return ItemCheckBoxKt.redrawItemCheckBox(this.item, this.onChange, this.changed, composer, intValue);
            default:
                return ItemConditionListKt.updateHeader(this.item, this.onChange, this.changed, composer, intValue);
        }
    }
}
