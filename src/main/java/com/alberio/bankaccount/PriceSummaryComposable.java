/*
 * Holds a text, a checked flag and a flag word, and on invocation passes them with the Composer to
 * one of three recompose functions. Kind 0 targets the collections screen setup, 1 the detail
 * summary price, and any other value the new detail summary price. Both constructors fill the same
 * four fields.
 */
package com.alberio.bankaccount;

import androidx.compose.runtime.Composer;

import com.alberio.features.addetail.ui.compose.DetailSummaryPriceKt;
import com.alberio.features.addetail.ui.compose.NewDetailSummaryPriceKt;

import kotlin.jvm.functions.Function2;

public final class PriceSummaryComposable implements Function2 {
    public final String text;
    public final boolean checked;
    public final int flags;
    public final int kind;

    public PriceSummaryComposable(String text, boolean checked, int flags, int kind) {
        this.kind = kind;
        this.text = text;
        this.checked = checked;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        int kind = this.kind;
        Composer composer = (Composer)p1;
        // Unboxing throws if p2 is null, so callers must supply the change mask as a non-null
        // Integer.
        int changed = (Integer)p2;
        switch(kind) {
            case 0: {
                String name = this.text;
                boolean checked = this.checked;
                return CollectionsAndPaymentMethodsScreenKt.recomposeCollectionsAndPaymentMethodsScreenSetup(name, checked, flags, composer, changed);

            }
            case 1: {
                String description = this.text;
                boolean checked = this.checked;
                return DetailSummaryPriceKt.recomposeDetailSummaryPrice(description, checked, flags, composer, changed);

            }
            default: {
                String name = this.text;
                boolean checked = this.checked;
                return NewDetailSummaryPriceKt.recomposeNewDetailSummaryPrice(name, checked, flags, composer, changed);

            }
        }
    }

    /**
     * Always sets kind 0, so it reaches the collections screen setup. Its arguments come in a
     * different order from the four-argument constructor: checked comes before text.
     */
    public PriceSummaryComposable(boolean checked, String text, int flags) {
        this.kind = 0;
        this.checked = checked;
        this.text = text;
        this.flags = flags;
    }
}
