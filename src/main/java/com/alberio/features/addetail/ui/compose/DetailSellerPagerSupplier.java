/*
 * One no-argument supplier class reused for three unrelated captured objects. The id decides both
 * how the stored target is cast and which function receives it: id 0 treats it as a PagerState, id
 * 1 as a MutableState, and any other id as a NewDetailSellerProfileItem.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.MutableState;

import com.alberio.features.addetail.viewmodel.NewDetailSellerProfileItem;

import kotlin.jvm.functions.Function0;

public final class DetailSellerPagerSupplier implements Function0 {
    public final int lambdaId;
    /**
     * Typed as Object so one field can hold any of the three targets. A target that does not match
     * the type its id expects throws ClassCastException when invoke runs, not at construction.
     */
    public final Object target;

    public DetailSellerPagerSupplier(Object obj, int i) {
        this.lambdaId = i;
        this.target = obj;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.lambdaId) {
            case 0:
                return NewDetailSummaryCardKt$NewDetailSummaryPhotoContainer$1$1.readPagerState((PagerState) this.target);
            case 1:
                return NewDetailExtraLocationsKt.updateExtraLocationsState((MutableState) this.target);
            default:
                return NewDetailSellerProfileCardKt.invokeSellerContentAction((NewDetailSellerProfileItem) this.target);
        }
    }
}
