/*
 * Binds one category and its presenter into a callback run over aggregation categories, which the
 * presenter filters, maps or searches depending on the index.
 */
package com.alberio.categorypicker;

import com.alberio.category.entities.AdCategory;
import com.alberio.searchFilters.entity.AggregationCategory;

import kotlin.jvm.functions.Function1;

public final class IconCategoryAggregationHandler implements Function1 {
    public final int index;
    public final AdCategory category;
    public final IconCategoryPickerPresenter presenter;

    public IconCategoryAggregationHandler(IconCategoryPickerPresenter iconCategoryPickerPresenter, AdCategory adCategory, int i) {
        this.index = i;
        this.presenter = iconCategoryPickerPresenter;
        this.category = adCategory;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // Index 0 filters, 1 maps, and 2 or any other value finds, each passing the bound category
        // and presenter before the aggregation cast from the input.
        switch (this.index) {
            case 0:
                return IconCategoryPickerPresenter.filterAggregationForCategory(this.category, this.presenter, (AggregationCategory) obj);
            case 1:
                return IconCategoryPickerPresenter.mapAggregationForCategory(this.category, this.presenter, (AggregationCategory) obj);
            default:
                return IconCategoryPickerPresenter.findAggregationForCategory(this.category, this.presenter, (AggregationCategory) obj);
        }
    }

    /**
     * This constructor takes the category first and always fixes the index at 1, so instances
     * built through it only map aggregations.
     */
    public IconCategoryAggregationHandler(AdCategory adCategory, IconCategoryPickerPresenter iconCategoryPickerPresenter) {
        this.index = 1;
        this.category = adCategory;
        this.presenter = iconCategoryPickerPresenter;
    }
}
