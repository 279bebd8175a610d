/*
 * Binds a click callback and one active search filter item, so that invoke can pass both, plus the
 * clicked view model, to the handler for that item's kind. The variant picks one of four handlers
 * and also decides which subtype filterItem and the argument are cast to. Variants 0, 1 and 2
 * select search filter, range search filter and filters button; any other value selects changeable
 * filter.
 */
package com.alberio.adList.ui.compose;

import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel;
import com.alberio.adList.viewmodel.ChangeableFilterViewModel;
import com.alberio.adList.viewmodel.FiltersButtonViewModel;
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel;
import com.alberio.adList.viewmodel.SearchFilterViewModel;

import kotlin.jvm.functions.Function1;

public final class FilterRowClickLambda implements Function1 {
    public final int variant;
    public final Function1 onClick;
    /**
     * Declared as the base type but cast to a subtype in invoke, so it must match the variant. A
     * range filter stored with variant 0 throws ClassCastException on the first click, not at
     * construction.
     */
    public final ActiveSearchFilterItemViewModel filterItem;

    public FilterRowClickLambda(Function1 function1, ActiveSearchFilterItemViewModel activeSearchFilterItemViewModel, int i) {
        this.variant = i;
        this.onClick = function1;
        this.filterItem = activeSearchFilterItemViewModel;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                SearchFilterViewModel it = (SearchFilterViewModel) obj;
                return ActiveSearchFiltersKt$ActiveSearchFilters$1.onSearchFilterClick(this.onClick, (SearchFilterViewModel) this.filterItem, it);
            case 1:
                RangeSearchFilterViewModel it2 = (RangeSearchFilterViewModel) obj;
                return ActiveSearchFiltersKt$ActiveSearchFilters$1.onRangeSearchFilterClick(this.onClick, (RangeSearchFilterViewModel) this.filterItem, it2);
            case 2:
                FiltersButtonViewModel it3 = (FiltersButtonViewModel) obj;
                return ActiveSearchFiltersKt$ActiveSearchFilters$1.onFiltersButtonClick(this.onClick, (FiltersButtonViewModel) this.filterItem, it3);
            default:
                ChangeableFilterViewModel it4 = (ChangeableFilterViewModel) obj;
                return ActiveSearchFiltersKt$ActiveSearchFilters$1.onChangeableFilterClick(this.onClick, (ChangeableFilterViewModel) this.filterItem, it4);
        }
    }
}
