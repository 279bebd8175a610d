/*
 * Routes a presenter callback either to handling one aggregation category or to handling the
 * loaded picker categories, depending on the index.
 */
package com.alberio.categorypicker;

import com.alberio.categorypicker.data.CategoriesForCategoryPicker;
import com.alberio.searchFilters.entity.AggregationCategory;

import kotlin.jvm.functions.Function1;

public final class IconCategoryPickerMapper implements Function1 {
    public final int index;
    public final IconCategoryPickerPresenter presenter;

    public IconCategoryPickerMapper(IconCategoryPickerPresenter iconCategoryPickerPresenter, int i) {
        this.index = i;
        this.presenter = iconCategoryPickerPresenter;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 expects an AggregationCategory; every other index expects
        // CategoriesForCategoryPicker, and an input of the other type fails the cast.
        switch (this.index) {
            case 0:
                return IconCategoryPickerPresenter.onAggregationCategory(this.presenter, (AggregationCategory) obj);
            default:
                return IconCategoryPickerPresenter.onCategoriesLoaded(this.presenter, (CategoriesForCategoryPicker) obj);
        }
    }
}
