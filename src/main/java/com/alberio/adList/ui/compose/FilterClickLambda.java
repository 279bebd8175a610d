/*
 * Lets one Function1 class serve as the click callback for four kinds of active search filter item
 * and for a legal info text, choosing the handler by variant. Branches 0 to 3 expect the clicked
 * ActiveSearchFilterItemViewModel as the argument and hand it to the matching item view handler,
 * together with the Function1 in firstArg and a view model subtype in secondArg. The default
 * branch expects an Integer instead.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.ui.text.AnnotatedString;

import com.alberio.adList.viewmodel.ActiveSearchFilterItemViewModel;
import com.alberio.adList.viewmodel.ChangeableFilterViewModel;
import com.alberio.adList.viewmodel.FiltersButtonViewModel;
import com.alberio.adList.viewmodel.RangeSearchFilterViewModel;
import com.alberio.adList.viewmodel.SearchFilterViewModel;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class FilterClickLambda implements Function1 {
    public final int variant;
    public final Object firstArg;
    public final Object secondArg;

    public FilterClickLambda(Object obj, Object obj2, int i) {
        this.variant = i;
        this.firstArg = obj;
        this.secondArg = obj2;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        // The expected argument type depends on the variant: an Integer given to branches 0 to 3,
        // or a view model given to the default, fails the cast with ClassCastException.
        switch (this.variant) {
            case 0:
                ActiveSearchFilterItemViewModel it = (ActiveSearchFilterItemViewModel) obj;
                return ActiveSearchFiltersKt$AllFiltersItemView$1.onAllFiltersClick((Function1) this.firstArg, (FiltersButtonViewModel) this.secondArg, it);
            case 1:
                ActiveSearchFilterItemViewModel it2 = (ActiveSearchFilterItemViewModel) obj;
                return ActiveSearchFiltersKt$ChangeableSearchFilterItemView$1.onChangeableFilterItemClick((Function1) this.firstArg, (ChangeableFilterViewModel) this.secondArg, it2);
            case 2:
                ActiveSearchFilterItemViewModel it3 = (ActiveSearchFilterItemViewModel) obj;
                return ActiveSearchFiltersKt$RangeSearchFilterItemView$1.onRangeFilterItemClick((Function1) this.firstArg, (RangeSearchFilterViewModel) this.secondArg, it3);
            case 3:
                ActiveSearchFilterItemViewModel it4 = (ActiveSearchFilterItemViewModel) obj;
                return ActiveSearchFiltersKt$SearchFilterItemView$1.onSearchFilterItemClick((Function1) this.firstArg, (SearchFilterViewModel) this.secondArg, it4);
            default:
                // Any variant other than 0 to 3 ends here, and a null argument fails on unboxing.
                return SortingLegalInfoScreenKt.onLegalInfoTextClick((AnnotatedString) this.firstArg, (Function0) this.secondArg, ((Integer) obj).intValue());
        }
    }
}
