/*
 * Maps a String through the minimum or maximum mapping of MANumericRangeFieldView, chosen by
 * caseId, and returns the mapped value.
 */
package com.alberio.formbuilder.fields.v3;

import kotlin.jvm.functions.Function1;

public final class NumericRangeConverter implements Function1 {
    /**
     * Zero selects mapMinValue and any other value selects mapMaxValue; no other state is kept.
     */
    public final int caseId;

    public NumericRangeConverter(int i) {
        this.caseId = i;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.caseId) {
            case 0:
                return MANumericRangeFieldView.mapMinValue((String) obj);
            default:
                return MANumericRangeFieldView.mapMaxValue((String) obj);
        }
    }
}
