/*
 * Provides five parameterless callbacks for the saved-search item composables without capturing
 * any state. Selectors 0 to 3 reach static methods on composable singleton holders, and selectors
 * 1 and 2 share one holder but call distinct methods.
 */
package com.alberio.savedSearch.ui.item;

import kotlin.jvm.functions.Function0;

public final class ItemSavedSearchComposableFunction implements Function0 {
    // Selects which composable callback invoke() forwards to.
    public final int classId;

    public ItemSavedSearchComposableFunction(int i) {
        this.classId = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.classId;
        switch (i) {
            case 0:
                return ComposableSingletons$ItemSavedSearchViewKt$2.emptyAction();
            case 1:
                return ComposableSingletons$ItemSavedSearchViewKt$3.emptySecondAction();
            case 2:
                return ComposableSingletons$ItemSavedSearchViewKt$3.emptyFirstAction();
            case 3:
                return ComposableSingletons$ItemSavedSearchViewKt$4.emptyAction();
            // Any selector outside 0 to 3 returns the result of the do-nothing helper.
            default:
                return ItemSavedSearchViewKt.doNothing();
        }
    }
}
