/*
 * Holds two category-mapping callbacks in one Function1 and picks one by variant, passing the
 * argument to a static mapper on the picker activity or its child-list helper.
 */
package com.alberio.categorypicker.ui;

import com.alberio.categorypicker.ui.viewModels.CategoryItemViewModel;

import kotlin.jvm.functions.Function1;

public final class CategoryChildrenFunction implements Function1 {
    // Selects which lambda body invoke runs.
    public final int variant;

    public CategoryChildrenFunction(int i) {
        this.variant = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Only variant 0 maps a child CategoryViewModel. Every other value maps a
        // CategoryItemViewModel, and a mismatched argument fails the cast.
        if (this.variant != 0) {
            return IconCategoryPickerActivity.mapCategoryItem((CategoryItemViewModel) obj);
        }
        return IconCategoryPickerActivity$showCategoryChildrenList$1$1.mapChildCategory((CategoryViewModel) obj);
    }
}
