/*
 * A no-argument callback with no captured data; its kind only chooses which of two noOpUnitAction
 * holders is called.
 */
package com.alberio.features.itemconditionfilter.composables;

import kotlin.jvm.functions.Function0;

public final class ItemConditionSwitchFunction0 implements Function0 {
    public final int kind;

    public ItemConditionSwitchFunction0(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Kind 0 calls the one in holder $2, and every other kind calls the one in holder $3.
        switch (this.kind) {
            case 0:
                return ComposableSingletons$ItemConditionSearchFilterScreenKt$2.noOpUnitAction();
            default:
                return ComposableSingletons$ItemConditionSearchFilterScreenKt$3.noOpUnitAction();
        }
    }
}
