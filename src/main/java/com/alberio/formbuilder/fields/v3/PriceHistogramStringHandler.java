/*
 * Passes a changed price string to the minimum or maximum handler of MAPriceHistogramFieldView and
 * returns that handler's result.
 */
package com.alberio.formbuilder.fields.v3;

import kotlin.jvm.functions.Function1;

public final class PriceHistogramStringHandler implements Function1 {
    /**
     * Zero routes to onMinPriceChanged; every other value routes to onMaxPriceChanged.
     */
    public final int caseId;
    public final MAPriceHistogramFieldView fieldView;

    public PriceHistogramStringHandler(MAPriceHistogramFieldView mAPriceHistogramFieldView, int i) {
        this.caseId = i;
        this.fieldView = mAPriceHistogramFieldView;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return MAPriceHistogramFieldView.onMinPriceChanged(this.fieldView, (String) obj);
            default:
                return MAPriceHistogramFieldView.onMaxPriceChanged(this.fieldView, (String) obj);
        }
    }
}
