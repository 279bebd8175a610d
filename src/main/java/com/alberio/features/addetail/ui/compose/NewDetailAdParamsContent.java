/*
 * Holds a modifier, a parameter list and two flag ints for the ad-params composables, and replays
 * them when invoked with a Composer and an int. Id 0 selects the re-params function, and any other
 * id selects the standard ad params function. Only the list reference is stored, so each invoke
 * passes whatever that list holds at that time.
 */
package com.alberio.features.addetail.ui.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class NewDetailAdParamsContent implements Function2 {
    public final int lambdaId;
    public final Modifier modifier;
    public final List params;
    public final int changedFlags;
    public final int defaultFlags;

    /**
     * The third and fourth arguments are the changed and default flags, and the fifth is the id.
     * For example, (m, list, 2, 1, 0) forwards flags 2 and 1 to the re-params function.
     */
    public NewDetailAdParamsContent(Modifier modifier, List list, int i, int i2, int i3) {
        this.lambdaId = i3;
        this.modifier = modifier;
        this.params = list;
        this.changedFlags = i;
        this.defaultFlags = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.lambdaId;
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                return NewDetailSummaryAdParamsKt.invokeNewDetailSummaryReAdParams(this.modifier, this.params, this.changedFlags, this.defaultFlags, composer, intValue);
            default:
                return NewDetailSummaryAdParamsKt.invokeNewDetailSummaryAdParams(this.modifier, this.params, this.changedFlags, this.defaultFlags, composer, intValue);
        }
    }
}
