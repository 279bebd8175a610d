/*
 * Routes four argument-free activity events (search cleared, close, back and retry) through one
 * Function0, passing the bound activity to the matching static handler.
 */
package com.alberio.categorypicker.ui;

import kotlin.jvm.functions.Function0;

public final class IconCategoryPickerSupplier implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final IconCategoryPickerActivity activity;

    public IconCategoryPickerSupplier(IconCategoryPickerActivity iconCategoryPickerActivity, int i) {
        this.variant = i;
        this.activity = iconCategoryPickerActivity;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return IconCategoryPickerActivity$setUpSearchBox$1$1.onSearchCleared(this.activity);
        }
        if (i == 1) {
            return IconCategoryPickerActivity.onCloseClicked(this.activity);
        }
        if (i == 2) {
            return IconCategoryPickerActivity.onBackClicked(this.activity);
        }
        // Every variant other than 0, 1 and 2 falls through to retry, including unexpected values.
        return IconCategoryPickerActivity.onRetryClicked(this.activity);
    }
}
