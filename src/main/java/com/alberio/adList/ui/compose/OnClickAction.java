/*
 * Wraps a Function0 so that invoking it runs invokeSortingAction for variant 0, or
 * invokeSortingSecondaryAction for any other variant, each given the stored action.
 */
package com.alberio.adList.ui.compose;

import kotlin.jvm.functions.Function0;

public final class OnClickAction implements Function0 {
    public final int variant;
    public final Function0 action;

    public OnClickAction(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return SortingRowKt.invokeSortingAction(this.action);
            default:
                return SortingRowKt.invokeSortingSecondaryAction(this.action);
        }
    }
}
