/*
 * Wraps a row's click action for two row kinds, passing the stored Function0 to the click handler
 * of either the search row or the plain category row.
 */
package com.alberio.categorypicker.ui.composables;

import kotlin.jvm.functions.Function0;

public final class CategoryRowLambda implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final Function0 action;

    public CategoryRowLambda(Function0 function0, int i) {
        this.variant = i;
        this.action = function0;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Any nonzero variant is treated as the search row, and only 0 reaches the plain row.
        if (this.variant != 0) {
            return CategoryListRowKt$CategorySearchRowView$1.clickHandler(this.action);
        }
        return CategoryListRowKt$CategoryRowView$1.clickHandler(this.action);
    }
}
