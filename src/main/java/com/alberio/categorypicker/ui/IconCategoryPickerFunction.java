/*
 * Routes five picker-activity callbacks through one Function1. Search text changes and submits
 * take a String, a finished category load takes a List, and clicks or position selections take an
 * Integer. Each branch hands the bound activity and the cast argument to a static handler.
 */
package com.alberio.categorypicker.ui;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class IconCategoryPickerFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final IconCategoryPickerActivity activity;

    public IconCategoryPickerFunction(IconCategoryPickerActivity iconCategoryPickerActivity, int i) {
        this.variant = i;
        this.activity = iconCategoryPickerActivity;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return IconCategoryPickerActivity$setUpSearchBox$1$1.onSearchTextChanged(this.activity, (String) obj);
            case 1:
                return IconCategoryPickerActivity$setUpSearchBox$1$1.onSearchSubmitted(this.activity, (String) obj);
            case 2:
                return IconCategoryPickerActivity.onCategoriesLoaded(this.activity, (List) obj);
            case 3:
                return IconCategoryPickerActivity.onCategoryClicked(this.activity, (Integer) obj);
            // Variant 4, and any value outside 0 to 3, lands here as a position selection.
            default:
                return IconCategoryPickerActivity.onCategoryPositionSelected(this.activity, (Integer) obj);
        }
    }
}
