/*
 * Carries an icon value, a string, a modifier and two flag ints so one class can replay either of
 * two icon-parameter composables. invoke casts the Composer and unboxes the int, then forwards
 * everything in the same order. Id 0 goes to the re-icon variant and any other id to the ad icon
 * variant.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

public final class NewDetailAdParamsBlockContent implements Function2 {
    public final int lambdaId;
    public final int iconRes;
    public final int changedFlags;
    public final int defaultFlags;
    public final Modifier modifier;
    public final String text;

    /**
     * Argument order is icon, changed flags, default flags, id, then modifier and text. For
     * example, (icon, 7, 0, 1, m, s) stores flags 7 and 0 and dispatches to the ad icon param
     * function.
     */
    public NewDetailAdParamsBlockContent(int i, int i2, int i3, int i4, Modifier modifier, String str) {
        this.lambdaId = i4;
        this.modifier = modifier;
        this.text = str;
        this.iconRes = i;
        this.changedFlags = i2;
        this.defaultFlags = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NewDetailSummaryAdParamsKt.invokeNewDetailSummaryReIconParam(this.modifier, this.text, this.iconRes, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return NewDetailSummaryAdParamsKt.invokeNewDetailSummaryAdIconParam(this.modifier, this.text, this.iconRes, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
