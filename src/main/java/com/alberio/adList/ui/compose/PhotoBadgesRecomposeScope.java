/*
 * Carries three int values and a variant code. When invoked with a Composer and an Integer, it
 * passes the three values in order, then the composer and the unboxed integer, to a label, CV card
 * or photo badge function picked by the variant.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.compose.NewDetailCVCardKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryPhotoBadgesKt;

import kotlin.jvm.functions.Function2;

public final class PhotoBadgesRecomposeScope implements Function2 {
    public final int variant;
    public final int firstValue;
    public final int secondValue;
    public final int thirdValue;

    /**
     * The variant is the last parameter: PhotoBadgesRecomposeScope(2, 5, 9, 1) calls
     * cvCardRecompose(2, 5, 9, composer, value), and any variant other than 0 or 1 selects
     * photoBadgesRecompose.
     */
    public PhotoBadgesRecomposeScope(int i, int i2, int i3, int i4) {
        this.variant = i4;
        this.firstValue = i;
        this.secondValue = i2;
        this.thirdValue = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AdCardLabelsKt.labelWithCountsRecompose(this.firstValue, this.secondValue, this.thirdValue, composer, intValue);
            case 1:
                return NewDetailCVCardKt.cvCardRecompose(this.firstValue, this.secondValue, this.thirdValue, composer, intValue);
            default:
                return NewDetailSummaryPhotoBadgesKt.photoBadgesRecompose(this.firstValue, this.secondValue, this.thirdValue, composer, intValue);
        }
    }
}
