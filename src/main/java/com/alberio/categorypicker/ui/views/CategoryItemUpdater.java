/*
 * Builds the click callback for three search result item views. Each variant pairs a view with its
 * view model and hands both to that view type's dispatch helper. The view and model are stored
 * under their shared base types and cast back inside invoke.
 */
package com.alberio.categorypicker.ui.views;

import com.alberio.categorypicker.ui.viewModels.AllCategoriesItemViewModel;
import com.alberio.categorypicker.ui.viewModels.CategoryItemViewModel;
import com.alberio.categorypicker.ui.viewModels.CategorySearchViewModel;
import com.alberio.categorypicker.ui.viewModels.IconCategoryItemViewModel;

import kotlin.jvm.functions.Function0;

public final class CategoryItemUpdater implements Function0 {
    // Selects which lambda body invoke runs.
    public final int variant;
    public final CategoryItemView view;
    public final CategoryItemViewModel model;

    public CategoryItemUpdater(CategoryItemView categoryItemView, CategoryItemViewModel categoryItemViewModel, int i) {
        this.variant = i;
        this.view = categoryItemView;
        this.model = categoryItemViewModel;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.variant;
        if (i == 0) {
            return CategorySearchResultItemView$update$1$1.dispatchCategoryAction((CategorySearchResultItemView) this.view, (CategorySearchViewModel) this.model);
        }
        if (i == 1) {
            return SearchAllCategoriesItemView$update$1$1.dispatchCategoryAction((SearchAllCategoriesItemView) this.view, (AllCategoriesItemViewModel) this.model);
        }
        // Variants other than 0 and 1 all take the icon-category path. The view and model given
        // for such a value must be the icon-category types, or the casts throw ClassCastException.
        return SearchIconCategoryItemView$update$1$1.dispatchCategoryAction((SearchIconCategoryItemView) this.view, (IconCategoryItemViewModel) this.model);
    }
}
