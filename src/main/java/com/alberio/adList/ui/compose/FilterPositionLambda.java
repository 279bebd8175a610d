/*
 * Forwards the layout coordinates it receives, together with the stored onPositioned function, to
 * the all-filters item handler for variant 0 and to the sorting row handler for every other
 * variant.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.jvm.functions.Function1;

public final class FilterPositionLambda implements Function1 {
    public final int variant;
    public final Function1 onPositioned;

    public FilterPositionLambda(Function1 function1, int i) {
        this.variant = i;
        this.onPositioned = function1;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.variant) {
            case 0:
                return ActiveSearchFiltersKt$AllFiltersItemView$1.onAllFiltersPositioned(this.onPositioned, (LayoutCoordinates) obj);
            default:
                return SortingRowKt.onSortingRowPositioned(this.onPositioned, (LayoutCoordinates) obj);
        }
    }
}
