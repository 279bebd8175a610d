/*
 * A one-argument callback whose kind, given at construction, picks the target on invoke. Kinds 0
 * and 1 cast the argument to ItemConditionAction for two ignoreAction handlers, and any other kind
 * casts it to ItemConditionDataItem for itemValueKey.
 */
package com.alberio.features.itemconditionfilter.composables;

import com.alberio.features.itemconditionfilter.actions.ItemConditionAction;
import com.alberio.features.itemconditionfilter.usecases.ItemConditionDataItem;

import kotlin.jvm.functions.Function1;

public final class ItemConditionActionFunction1 implements Function1 {
    public final int kind;

    /**
     * The kind is not range-checked, so any value other than 0 or 1 selects itemValueKey.
     */
    public ItemConditionActionFunction1(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ItemConditionSearchFilterScreenKt$2.ignoreAction((ItemConditionAction) obj);
            case 1:
                return ComposableSingletons$ItemConditionSearchFilterScreenKt$3.ignoreAction((ItemConditionAction) obj);
            default:
                return ItemConditionListKt.itemValueKey((ItemConditionDataItem) obj);
        }
    }
}
