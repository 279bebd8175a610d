/*
 * Adapts the activity's static comparison of two category items to a Kotlin Function2. It casts
 * both untyped arguments to CategoryItemViewModel, and either cast throws if an argument has
 * another type.
 */
package com.alberio.categorypicker.ui;

import com.alberio.categorypicker.ui.viewModels.CategoryItemViewModel;

import kotlin.jvm.functions.Function2;

public final class CategoryItemComparator implements Function2 {
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object p0, Object p1) {
        return IconCategoryPickerActivity.compareCategoryItems((CategoryItemViewModel) p0, (CategoryItemViewModel) p1);
    }
}
