/*
 * Adapts two summary sections that each need only the item view model and a flags int to the
 * (Composer, int) content form. invoke unboxes the int, then calls the badges update for id 0 or
 * the time-and-location function for any other id.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.viewmodel.DetailSummaryItemViewModel;

import kotlin.jvm.functions.Function2;

public final class DetailSummaryItemContent implements Function2 {
    public final int lambdaId;
    public final int changedFlags;
    public final DetailSummaryItemViewModel model;

    /**
     * The third argument is the id and the second is the flags, so (model, 3, 0) stores flags 3
     * and draws the badges.
     */
    public DetailSummaryItemContent(DetailSummaryItemViewModel detailSummaryItemViewModel, int i, int i2) {
        this.lambdaId = i2;
        this.model = detailSummaryItemViewModel;
        this.changedFlags = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return DetailSummaryBadgesKt.updateDetailSummaryBadges(this.model, this.changedFlags, composer, intValue);
            default:
                return DetailSummaryTimeAndLocationKt.invokeDetailSummaryTimeAndLocation(this.model, this.changedFlags, composer, intValue);
        }
    }
}
