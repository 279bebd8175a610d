/*
 * A no-argument callback that wraps a one-argument callback and passes it on invoke to
 * onApplyFilterClicked when kind is 0, or to onClearFilterClicked for any other kind.
 */
package com.alberio.features.itemconditionfilter.composables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemConditionSearchFunction0 implements Function0 {
    public final int kind;
    public final Function1 onClick;

    /**
     * No kind is rejected, so any value other than 0 produces a clear action.
     */
    public ItemConditionSearchFunction0(Function1 function1, int i) {
        this.kind = i;
        this.onClick = function1;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ItemConditionSearchFilterScreenKt.onApplyFilterClicked(this.onClick);
            default:
                return ItemConditionSearchFilterScreenKt.onClearFilterClicked(this.onClick);
        }
    }
}
