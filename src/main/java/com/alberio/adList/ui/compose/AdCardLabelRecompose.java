/*
 * Holds a label size, a pass-through int and a variant code. When invoked with a Composer and an
 * Integer, it forwards all of them to one of five label functions in AdCardLabelsKt, chosen by the
 * variant.
 */
package com.alberio.adList.ui.compose;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

public final class AdCardLabelRecompose implements Function2 {
    public final int variant;
    public final LabelSize labelSize;
    public final int changed;

    /**
     * The second parameter becomes changed and the third becomes variant, so new
     * AdCardLabelRecompose(size, 5, 2) later calls tertiaryLabelRecompose(size, 5, composer,
     * value).
     */
    public AdCardLabelRecompose(LabelSize labelSize, int i, int i2) {
        this.variant = i2;
        this.labelSize = labelSize;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.variant;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return AdCardLabelsKt.primaryLabelRecompose(this.labelSize, this.changed, composer, intValue);
            case 1:
                return AdCardLabelsKt.secondaryLabelRecompose(this.labelSize, this.changed, composer, intValue);
            case 2:
                return AdCardLabelsKt.tertiaryLabelRecompose(this.labelSize, this.changed, composer, intValue);
            case 3:
                return AdCardLabelsKt.quaternaryLabelRecompose(this.labelSize, this.changed, composer, intValue);
            default:
                // Any variant other than 0 to 3, negatives included, selects the fallback label.
                return AdCardLabelsKt.fallbackLabelRecompose(this.labelSize, this.changed, composer, intValue);
        }
    }
}
